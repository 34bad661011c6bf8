/*
 * View model for the video tab, with no state of its own; the fragment reads the cached app config
 * through its model.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.video;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.EveningNewsRepository;

public class VideoViewModel extends BaseViewModel<EveningNewsRepository> {
    public VideoViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
    }
}
