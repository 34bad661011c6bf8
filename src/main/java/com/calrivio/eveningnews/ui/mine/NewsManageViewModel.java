/*
 * Holds the edit-mode flag for the manage screen and toggles it when the edit command fires. Each
 * change is stored in editMode and also broadcast through Messenger, so other components can
 * follow it.
 */
package com.calrivio.eveningnews.ui.mine;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class NewsManageViewModel extends BaseViewModel {
    public ObservableBoolean editMode = new ObservableBoolean(false);
    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendClickMode(!editMode.get());
        }
    });
    // The names the layout reads.
    public ObservableBoolean isEditMode = editMode;
    public BindingCommand onEditClickCommand = editCommand;

    public NewsManageViewModel(Application application) {
        super(application);

    }

    /**
     * This is the only writer of editMode. It sends the new value under the "edit_click" token;
     * for example, the edit command with editMode false sends true.
     */
    public void sendClickMode(boolean isEdit) {
        editMode.set(isEdit);
        Messenger.getDefault().send(isEdit, "edit_click");
    }
}
