/*
 * Holds one observable image path for the preview screen. Nothing in this class sets it, and the
 * repository goes straight to the base class.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.EveningNewsRepository;

public class ImagePreviewViewModel extends BaseViewModel<EveningNewsRepository> {
    public ObservableField<String> imagePath=new ObservableField<>();
    public ImagePreviewViewModel(Application application, EveningNewsRepository repository) {
        super(application,repository);
    }

}
