/*
 * Holds the ad image URL for the layout and the click command that opens the ad link. imageUrl is
 * read from the repository once, at construction. The click reads the link, title and image URL
 * afresh each time and does nothing when the link is empty.
 */
package com.calrivio.eveningnews.ui.ad;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EveningNewsRepository;
import unnamed.NewsJumpRouter;

public class AdViewModel extends BaseViewModel<EveningNewsRepository> {

    public ObservableField<String> imageUrl = new ObservableField<>();

    public AdViewModel(@NonNull Application application, EveningNewsRepository repository) {
        super(application, repository);
        imageUrl.set(repository.getAdImageUrl());
    }

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!TextUtils.isEmpty(model.getAdUrl())) {
                NewsJumpRouter.openH5Page(model.getAdUrl(), model.getAdTitle(), "", model.getAdImageUrl(),
                        AdViewModel.this);
            }
        }
    });

}
