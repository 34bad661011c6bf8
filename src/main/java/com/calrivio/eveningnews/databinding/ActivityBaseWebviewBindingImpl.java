/*
 * Wires the web view screen's back, close and share buttons to a BaseWebViewModel. Back and close
 * get numbered click callbacks, set once on full invalidation. These read mViewModel at click time
 * and call finish or closePage on it. Share is bound to the model's shareClick command again
 * whenever the model changes. Two dirty bits, one for a new view model and one for a full
 * invalidation, drive which of these steps executeBindings runs.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrivio.eveningnews.generated.callback.OnClickListener;
import com.calrivio.eveningnews.web.BaseWebViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import androidx.databinding.ViewDataBinding;

public class ActivityBaseWebviewBindingImpl extends ActivityBaseWebviewBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The view found at nonVideoLayout's slot 6 is the one the constructor passes on as webLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 4);
    sViewsWithIds.put(R.id.title_tv, 5);
    sViewsWithIds.put(R.id.nonVideoLayout, 6);
    sViewsWithIds.put(R.id.videoLayout, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback22;

  private final View.OnClickListener mCallback23;

  public ActivityBaseWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: root 0, ivBack 1, closeBtn 2, shareBtn 3, top bar 4, title 5, webLayout
    // 6, videoLayout 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityBaseWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        );
    // Only the tagged views in slots 0–3 have their tags cleared. Slots 4–7 were found by id and
    // carry none.
    this.closeBtn.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shareBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new OnClickListener(this, 2);
    mCallback22 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone passes both 0x3 tests and the 0x2 test, so the first pass sets up all three
      // buttons.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.calrivio.eveningnews.web.BaseWebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // Returns false for any id other than the view model's, so the caller can tell the variable
    // was not taken.
    return variableSet;
  }

  public void setViewModel(@Nullable BaseWebViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only the view-model bit is set. The back and close listeners need no reset because their
      // callbacks read mViewModel when clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observable fields, nothing here reacts to change notifications.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the same lock as the read means a setViewModel during binding leaves a
      // fresh bit and triggers another pass.
      mDirtyFlags = 0;
    }
    BindingCommand viewModelShareClick = null;
    BaseWebViewModel viewModel = mViewModel;
    // Covers both a new viewModel and a full invalidate. With no viewModel, a null command is
    // bound to shareBtn.
    if ((dirtyFlags & 0x3L) != 0) {


      if (viewModel != null) {
        // read ViewModel.shareClick
        viewModelShareClick = viewModel.shareClick;
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.closeBtn.setOnClickListener(mCallback23);
      this.ivBack.setOnClickListener(mCallback22);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Binding on every view model change replaces any command from the previous model with the
      // new model's shareClick, or with null.
      ViewAdapter.onClickCommand(this.shareBtn, viewModelShareClick, false);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // With a null view model, either click does nothing, and any other source id is skipped
    // silently.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseWebViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.closePage();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseWebViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.finish();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
