/*
 * Holds the about screen's three data-binding commands. Each one opens a fixed web page through
 * NewsJumpRouter, with an empty second argument and this view model as the context.
 */
package com.calrivio.eveningnews.ui.setting;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.NewsJumpRouter;

public class AboutViewModel extends BaseViewModel {

    public AboutViewModel(Application application) {
        super(application);
    }

    /**
     * The commands are built as field initialisers, so they exist before the layout binds to them.
     * The three differ only in the page path they open.
     */
    public BindingCommand agreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            NewsJumpRouter.openH5Page("https://m.news.example/protocol/agreement.html", "", AboutViewModel.this);
        }
    });

    public BindingCommand protectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            NewsJumpRouter.openH5Page("https://m.news.example/protocol/protect.html", "", AboutViewModel.this);
        }
    });

    public BindingCommand sdkPermissionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            NewsJumpRouter.openH5Page("https://m.news.example/protocol/sdk-permission.html", "", AboutViewModel.this);
        }
    });
}
