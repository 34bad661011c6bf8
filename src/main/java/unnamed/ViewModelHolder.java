package unnamed;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * <p>
 * 为ViewModel类提供一层包装ViewModel
 * </p>
 *
 * @param <VM> : ViewModel类型
 */
public class ViewModelHolder<VM extends BaseViewModel> {
  //Holder中的ViewModel实例
  protected VM viewModel;

  //创建对象时需要传入ViewModel对象
  public ViewModelHolder(VM viewModel) {
    // Stores the given view model as is; null is not rejected.
    this.viewModel = viewModel;
  }

}
