/*
 * Binds an image path held by the view model to the background ImageView inside a relative layout,
 * loading it through an image adapter whenever the path or the view model changes. A long of dirty
 * bits records what changed: setting the view model, a change reported by the observed path field,
 * and a full invalidation each set one bit. executeBindings reads and clears those bits under the
 * object lock before rebinding. The observed field is registered as local field 0, so its changes
 * come back through onFieldChange.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.ImagePreviewViewModel;
import com.ralronor.BR;
import com.ralronor.R;

public class PersonalBackgroundBinding extends ViewBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The text view is the only view found by id, and it is handed to the superclass as index 2 of
    // the mapped bindings.
    sViewsWithIds.put(R.id.tv_text, 2);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final ImageView backgroundView;

  // runtime
  private long dirtyFlags = -1;

  // Main constructor
  @SuppressWarnings({"unchecked", "RedundantCast"})
  private PersonalBackgroundBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Index 0 is the root layout and index 1 the image view, matching the three views mapped by
    // the delegating constructor.
    super(bindingComponent, root, 1,(TextView) bindings[2]  );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backgroundView = (ImageView) bindings[1];
    this.backgroundView.setTag(null);
    setRootTag(root);
    // Starts with the full-invalidation bit set, so the first executeBindings loads the image.
    invalidateAll();
  }

  // Delegating constructor
  public PersonalBackgroundBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // Binding Implementation
  @SuppressLint("RestrictedApi")
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String viewModelObPersonalBackgroundGet = null;
    synchronized(this) {
        // Copying and zeroing the flags under the lock lets changes that arrive during binding set
        // new bits for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ImagePreviewViewModel viewModel = this.viewModel;
    // Mask 0x7 covers all three dirty bits; for example, after setViewModel only 0x2 is set, and
    // 0x2 & 0x7 is nonzero, so the image is rebound.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x7L) != 0) {
          ObservableField<String> viewModelObPersonalBackground = null;
          if (viewModel != null) {
            // read viewModel.imagePath
            viewModelObPersonalBackground = viewModel.imagePath;
          }
        // Registering with a null field drops any observer left on a previous view model's field.
        updateRegistration(0, viewModelObPersonalBackground);
          if (viewModelObPersonalBackground != null) {
            viewModelObPersonalBackgroundGet = viewModelObPersonalBackground.get();
          }

        // A null view model or null path still calls the adapter with null, so the image view is
        // reset rather than keeping an old image.
        if (viewModelObPersonalBackgroundGet != null) {
          com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.backgroundView, viewModelObPersonalBackgroundGet, 0);
        }
          else {
            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.backgroundView, (String) (null), 0);
          }
        }
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelObPersonalBackground((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObPersonalBackground(ObservableField<String> viewModelObPersonalBackground, int fieldId) {
    // Only fieldId 0 sets the path bit; other field ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is ignored and reported as not set.
    if (BR.viewModel == variableId) {
      setViewModel((ImagePreviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ImagePreviewViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
}
