/*
 * Gives app-wide access to two stored settings, the mobile-network video flag and the font size.
 * Each getter asks the news repository on every call, so a changed setting shows on the next read.
 */
package com.calrivio.eveningnews.app;

import unnamed.EveningNewsRepository;
import unnamed.RepositoryProvider;

public class AppConfigManager {
    private static volatile AppConfigManager instance;
    private final EveningNewsRepository repository;

    private AppConfigManager(EveningNewsRepository repository) {
        this.repository = repository;
    }

    /**
     * Double-checked locking with the volatile field creates one instance, and its repository is
     * fixed at the first call.
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager(RepositoryProvider.provideNewsRepository());
                }
            }
        }
        return instance;
    }

    public boolean getEnableNotWifiVideoPlay() {
        // Not cached here: each call reads the repository.
        return repository.getEnableNotWifiVideoPlay();
    }

    public int getFontSizeSetting() {
        return repository.getFontSizeSetting();
    }
}
