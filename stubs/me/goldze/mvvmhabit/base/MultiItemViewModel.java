// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.MultiItemViewModel (JitPack-only library): a list
// item view model that carries its item type, read when the item's layout is chosen.
package me.goldze.mvvmhabit.base;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(Object multiType) {
        this.multiType = multiType;
    }
}
