// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.ItemViewModel (JitPack-only library): a list item
// view model that holds the page's view model.
package me.goldze.mvvmhabit.base;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
