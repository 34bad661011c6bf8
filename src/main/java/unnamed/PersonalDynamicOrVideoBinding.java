/*
 * Binds a personal-page layout to a PersonalDynamicOrVideoViewModel, feeding six observable fields
 * and three click commands into five views. The dirtyFlags mask ties it together: bits 0x1 to 0x20
 * mark changes to the observables with local field ids 0 to 5, 0x40 marks a new view model and
 * 0x80 marks a full invalidation. onFieldChange, setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings then takes and clears the mask, re-reads only the groups whose
 * bits are set, re-registers listeners on those observables and applies the results to the views.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.PersonalDynamicOrVideoViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralronor.BR;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.databinding.DataBindingComponent;

public class PersonalDynamicOrVideoBinding extends PersonalDynamicOrVideoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80, which
     * matches every group mask, so the first pass fills every view.
     */
    private long dirtyFlags = (long) -1;
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final TextView editText;
    @NonNull
    private final ImageView headImage;
    @NonNull
    private final TextView nameText;

    public PersonalDynamicOrVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped. Indexes 5 to 9 are found through the ids in sViewsWithIds. Indexes
        // 0 to 4 have no entry there, and the private constructor resets their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonalDynamicOrVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching ids 0 to 5 in onFieldChange.
        // Index 2 becomes the inherited imageView, and the rest go to the superclass's layout and
        // toolbar views.
        super(bindingComponent, root, 6
                , (AppBarLayout) bindings[5]
                , (CollapsingToolbarLayout) bindings[6]
                , (ImageView) bindings[2]
                , (MagicIndicator) bindings[8]
                , (Toolbar) bindings[7]
                , (ViewPager2) bindings[9]
                );
        // Each view's tag is reset to null once it has been picked out of the bindings array.
        this.imageView.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.editText = (TextView) bindings[4];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.collapsing_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are discarded, yet 0x80 alone
                // still matches every group in executeBindings.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is waiting for executeBindings to take it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeViewModelObPersonalBackgroundDefult(ObservableField<Integer> ViewModelObPersonalBackgroundDefult, int fieldId) {
        // Only fieldId 0 marks the default-background bit 0x1; any other fieldId returns false and
        // leaves the flags alone. The five handlers below follow the same pattern, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onChangeViewModelObHeadImage(ObservableField<String> ViewModelObHeadImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onChangeViewModelIsShowEdit(ObservableBoolean ViewModelIsShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onChangeViewModelIsEditMode(ObservableBoolean ViewModelIsEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onChangeViewModelObPersonalBackground(ObservableField<String> ViewModelObPersonalBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x20 belongs to local field 5 (homeImgUrl) and the handler below uses
                    // 0x10 for field 4, so bits follow field ids, not the order of the methods.
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onChangeViewModelObName(ObservableField<String> ViewModelObName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so each case
        // casts to the type registered under that index. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObPersonalBackgroundDefult((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelObHeadImage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowEdit((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsEditMode((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelObPersonalBackground((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value starts at null, false or zero, and that is what the views receive when the
        // view model or a field is null.
        String viewModelIsEditModeTextViewAndroidDrawableCollectTextViewAndroidDrawableCheck = null;
        PersonalDynamicOrVideoViewModel viewModel = this.viewModel;
        String viewModelObHeadImageGetImageView = null;
        ObservableField<String> viewModelObPersonalBackground = null;
        int viewModelObPersonalBackgroundDefultGetInt = 0;
        Integer viewModelObPersonalBackgroundDefultGet = null;
        boolean viewModelIsEditModeGet = false;
        ObservableBoolean viewModelIsEditMode = null;
        ObservableField<Integer> viewModelObPersonalBackgroundDefult = null;
        boolean viewModelIsShowEditGet = false;
        ObservableBoolean viewModelIsShowEdit = null;
        String viewModelObNameGet = null;
        BindingCommand viewModelEditClickCommand = null;
        BindingCommand viewModelPreviewAvatarCommand = null;
        String viewModelObPersonalBackgroundGet = null;
        int viewModelIsShowEditViewGONEViewVISIBLE = 0;
        BindingCommand viewModelPreviewBackgroundCommand = null;
        ObservableField<String> viewModelObName = null;
        ObservableField<String> viewModelObHeadImage = null;
        String viewModelObHeadImageGet = null;

        // Each group below tests its own field bit plus 0xc0, so a new view model or a full
        // invalidation reloads all of them. For example, a change to editMode alone sets 0x8,
        // which matches only the 0xc8 group, so only editText's label is reset.
        if ((dirtyFlags & 0xffL) != 0) {


            // Group for local field 0 (defaultBgResId). It runs on bit 0x1 or on 0xc0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultBgResId
                        viewModelObPersonalBackgroundDefult = viewModel.defaultBgResId;
                    }
                    // Registering even a null field drops the listener on the previous view
                    // model's observable and listens to the current one under id 0.
                    updateRegistration(0, viewModelObPersonalBackgroundDefult);


                    // With no view model or field, the Integer stays null, and safeUnbox turns it
                    // into 0 as the resource id given to setCircleImageWithError.
                    if (viewModelObPersonalBackgroundDefult != null) {
                        // read viewModel.defaultBgResId.get()
                        viewModelObPersonalBackgroundDefultGet = viewModelObPersonalBackgroundDefult.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.defaultBgResId.get())
                    viewModelObPersonalBackgroundDefultGetInt = ViewDataBinding.safeUnbox(viewModelObPersonalBackgroundDefultGet);
            }
            // The three commands are plain fields, not observables, so they are re-read only on a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.editClickCommand
                        viewModelEditClickCommand = viewModel.editClickCommand;
                        // read viewModel.previewAvatarCommand
                        viewModelPreviewAvatarCommand = viewModel.previewAvatarCommand;
                        // read viewModel.previewBackgroundCommand
                        viewModelPreviewBackgroundCommand = viewModel.previewBackgroundCommand;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headImgUrl
                        viewModelObHeadImage = viewModel.headImgUrl;
                    }
                    // Id 1 here matches case 1 in onFieldChange, so a headImgUrl change sets 0x2
                    // and reruns only this group and the imageView update.
                    updateRegistration(1, viewModelObHeadImage);


                    if (viewModelObHeadImage != null) {
                        // read viewModel.headImgUrl.get()
                        viewModelObHeadImageGet = viewModelObHeadImage.get();
                    }
                    // read ImageViewUtils.setUserCircleImageUri(imageView, viewModel.headImgUrl.get())
                    viewModelObHeadImageGetImageView = viewModelObHeadImageGet;
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showEditFlag
                        viewModelIsShowEdit = viewModel.showEditFlag;
                    }
                    updateRegistration(2, viewModelIsShowEdit);


                    // With no view model or field the flag stays false, which maps to View.GONE,
                    // so editText is hidden.
                    if (viewModelIsShowEdit != null) {
                        // read viewModel.showEditFlag.get()
                        viewModelIsShowEditGet = viewModelIsShowEdit.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsShowEditGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showEditFlag.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowEditViewGONEViewVISIBLE = viewModelIsShowEditGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelIsEditMode = viewModel.editMode;
                    }
                    updateRegistration(3, viewModelIsEditMode);


                    // A false or absent editMode picks the second of the two label strings for
                    // editText; true picks the first.
                    if (viewModelIsEditMode != null) {
                        // read viewModel.editMode.get()
                        viewModelIsEditModeGet = viewModelIsEditMode.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsEditModeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.editMode.get() ? "完成" : "编辑"
                    viewModelIsEditModeTextViewAndroidDrawableCollectTextViewAndroidDrawableCheck = viewModelIsEditModeGet ? "完成" : "编辑";
            }
            // Group for nickName (local field 4, bit 0x10); its value becomes nameText's text.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelObName = viewModel.nickName;
                    }
                    updateRegistration(4, viewModelObName);


                    if (viewModelObName != null) {
                        // read viewModel.nickName.get()
                        viewModelObNameGet = viewModelObName.get();
                    }
            }
            // Group for homeImgUrl (local field 5, bit 0x20); its value is loaded into headImage.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.homeImgUrl
                        viewModelObPersonalBackground = viewModel.homeImgUrl;
                    }
                    updateRegistration(5, viewModelObPersonalBackground);


                    if (viewModelObPersonalBackground != null) {
                        // read viewModel.homeImgUrl.get()
                        viewModelObPersonalBackgroundGet = viewModelObPersonalBackground.get();
                    }
            }
        }
        // Views are updated only after all values are read, each under the same mask as the group
        // that computed its value.
        if ((dirtyFlags & 0xc2L) != 0) {

            // The headImgUrl value goes to the inherited imageView, not to headImage.
            ImageViewUtils.setUserCircleImageUri(this.imageView, viewModelObHeadImageGetImageView);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // imageView clicks go to previewAvatarCommand and headImage clicks to
            // previewBackgroundCommand. Only editText's binding passes true as the third argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelPreviewAvatarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headImage, viewModelPreviewBackgroundCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.editText, viewModelEditClickCommand, true);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // headImage receives the default resource here before the 0xe0 block loads homeImgUrl
            // into it. When both groups run, as after setViewModel, the URL call comes last.
            ImageViewUtils.setCircleImageWithError(this.headImage, null, viewModelObPersonalBackgroundDefultGetInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.headImage, viewModelObPersonalBackgroundGet, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelObNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelIsEditModeTextViewAndroidDrawableCollectTextViewAndroidDrawableCheck);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.editText.setVisibility(viewModelIsShowEditViewGONEViewVISIBLE);
        }
    }
    // Setters
    @Override
    public void setViewModel(@Nullable PersonalDynamicOrVideoViewModel ViewModel) {
        // The reference is stored before bit 0x40 is set, so the pass requested below reads the
        // new object. 0x40 is in every group mask, so all values and listeners are refreshed.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id returns false without changing
        // state. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PersonalDynamicOrVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
