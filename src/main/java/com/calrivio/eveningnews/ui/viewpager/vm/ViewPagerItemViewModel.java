/*
 * Item view model that holds one text and exposes a click command, which puts that text into the
 * parent view model's itemClickEvent.
 */
package com.calrivio.eveningnews.ui.viewpager.vm;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewPagerItemViewModel extends ItemViewModel<ViewPagerViewModel> {
    public String text;
    /**
     * 点击事件绑定
     */
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //向外部发送当前点击的text
            viewModel.itemClickEvent.setValue(text);
        }
    });

    /**
     * Refers to the same command instance as onItemClick, so binding to either name runs the same
     * action.
     */
    public BindingCommand clickCommand = onItemClick;

    public ViewPagerItemViewModel(@NonNull ViewPagerViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;
    }
}
