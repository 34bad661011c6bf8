/*
 * Binds a web container layout to a WebViewModel: when the view model or its observable url
 * changes, the url string and the two web callbacks are passed to a loader for the container.
 * Setters and field-change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-registers the url observable, and reloads whenever
 * any bit is set.
 */
package unnamed;



import com.calrivio.eveningnews.web.WebViewLoadCallback;
import com.calrivio.eveningnews.web.dsbridge.JsCallback;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class WebViewDataBinding extends WebViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final RelativeLayout mboundView0;

  /**
   * Bits: 0x1 means the url content changed, 0x2 the view model was replaced, 0x4 a full
   * invalidation; the field starts with all bits set.
   */
  private long mDirtyFlags = -1L;

  public WebViewDataBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private WebViewDataBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used at index 0 for the observed url; bindings[1] becomes webContainer
    // and bindings[0] the root.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[1]
        );
    this.webContainer.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 18 is the same id that setViewModel passes to notifyPropertyChanged.
    if (18 == variableId) {
        setViewModel((WebViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(WebViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the url field registered in executeBindings; changes reported for any other
        // slot are ignored.
        return onChangeViewModelUrl((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<String> ViewModelUrl, int fieldId) {
    // Only fieldId 0 marks the url dirty; any other property id from the observable returns false
    // without a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelUrlGet = null;
    WebViewModel viewModel = mViewModel;
    JsCallback viewModelWebClientConfig = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
    WebViewLoadCallback viewModelWebChromeConfig = null;

    if ((dirtyFlags & 0x7L) != 0) {



          if (viewModel != null) {
            // read viewModel.webClientConfig
            viewModelWebClientConfig = viewModel.webClientConfig;
            // read viewModel.url
            viewModelUrl = viewModel.url;
            // read viewModel.webChromeConfig
            viewModelWebChromeConfig = viewModel.webChromeConfig;
          }
          // Re-registering on each pass moves the listener to the current view model's url, or
          // drops it when the url or view model is null, so notifications from a replaced field
          // stop.
          updateRegistration(0, viewModelUrl);


          if (viewModelUrl != null) {
            // read viewModel.url.get()
            viewModelUrlGet = viewModelUrl.get();
          }
    }
    // The mask covers all three bits, so a url change, a new view model or invalidateAll each call
    // loadUrl; with a null view model the loader gets a null url and null callbacks.
    if ((dirtyFlags & 0x7L) != 0) {

        com.calrivio.eveningnews.binding.relativelayout.ViewAdapter.loadUrl(this.webContainer, viewModelUrlGet, viewModelWebClientConfig, viewModelWebChromeConfig);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.url
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
