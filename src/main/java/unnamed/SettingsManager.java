package unnamed;

public class SettingsManager {
    private static volatile SettingsManager instance;
    private final EveningNewsRepository repository;

    private SettingsManager(EveningNewsRepository repository) {
        this.repository = repository;
    }

    /**
     * Double-checked locking with the volatile field creates one instance, and its repository is
     * fixed at the first call.
     */
    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager(RepositoryProvider.provideNewsRepository());
                }
            }
        }
        return instance;
    }

    public boolean getEnableNotWifiVideoPlay() {
        return repository.getEnableNotWifiVideoPlay();
    }

    public int getFontSizeSetting() {
        return repository.getFontSizeSetting();
    }
}
