/*
 * Binds a settings layout to its view model: a back button, five views wired to click commands,
 * font size and cache size texts, and two views whose visibility follows the login state. Three
 * observables are watched: cacheSize, isLogin and fontSizeType under local ids 0 to 2. Their
 * changes, setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views each bit covers,
 * while back clicks pass through OnClickListener to _internalCallbackOnClick.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.setting.SettingViewModel;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class SettingBindingImpl extends ActivitySettingBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views have ids but no bindings; slots 9 to 11 of the mapped array hold them for the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.enable_wifi_play, 10);
        sViewsWithIds.put(R.id.enable_push, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Created once with source id 1 and attached to the back button only in the setup pass.
     */
    @NonNull
    private final View.OnClickListener backClickListener;

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields. The two SwitchButtons are passed from slots 11 and 10 in that order,
        // then the title from slot 9.
        super(bindingComponent, root, 3
            , (com.kyleduo.switchbutton.SwitchButton) bindings[11]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x18, 0x1a, 0x1c and
                // 0x10), so the first pass reads the whole view model and attaches the back
                // listener.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the 0x19, 0x18, 0x1a and 0x1c masks but not in 0x10, so a new view model
            // rebinds every text, command and visibility without reattaching the back listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration ids: 0 is cacheSize, 1 is isLogin and 2 is
        // fontSizeType.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFontSizeType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        // Only property id 0 marks the flag; other ids return false and ask for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFontSizeType(androidx.databinding.ObservableField<java.lang.String> ViewModelFontSizeType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCacheSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        com.calrivio.eveningnews.ui.setting.SettingViewModel viewModel = this.viewModel;
        java.lang.String viewModelFontSizeTypeGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLogin = null;
        boolean viewModelIsLoginGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFontSizeType = null;
        BindingCommand viewModelFontSizeCommand = null;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        BindingCommand viewModelLogoutDialogCommand = null;
        BindingCommand viewModelPrivacyCommand = null;
        BindingCommand viewModelExitCommand = null;
        BindingCommand viewModelClearCacheCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 joins the cacheSize, view model and setup bits. Example: a new cache size sets
            // 0x1, and 0x1 & 0x19 is 1, so cacheSize is reread, while 0x18, 0x1a and 0x1c each
            // give 0 and are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cacheSize
                        viewModelCacheSize = viewModel.cacheSize;
                    }
                    // Registers cacheSize under local id 0, so its changes return through
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelCacheSize);


                    if (viewModelCacheSize != null) {
                        // read viewModel.cacheSize.get()
                        viewModelCacheSizeGet = viewModelCacheSize.get();
                    }
            }
            // The commands are plain fields and are not observed, so they are reread only with a
            // new view model or in the setup pass.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fontSizeCommand
                        viewModelFontSizeCommand = viewModel.fontSizeCommand;
                        // read viewModel.logoutDialogCommand
                        viewModelLogoutDialogCommand = viewModel.logoutDialogCommand;
                        // read viewModel.privacyCommand
                        viewModelPrivacyCommand = viewModel.privacyCommand;
                        // read viewModel.exitCommand
                        viewModelExitCommand = viewModel.exitCommand;
                        // read viewModel.clearCacheCommand
                        viewModelClearCacheCommand = viewModel.clearCacheCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                    // Registers isLogin under id 1; a change sets 0x2 through
                    // onChangeViewModelIsLogin.
                    updateRegistration(1, viewModelIsLogin);


                    // With no view model or no isLogin the value stays false, so the two login
                    // views become GONE; true makes them VISIBLE.
                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLoginGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoginViewVISIBLEViewGONE = ((viewModelIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fontSizeType
                        viewModelFontSizeType = viewModel.fontSizeType;
                    }
                    // Registers fontSizeType under id 2; a change sets 0x4 and resets the font
                    // size text.
                    updateRegistration(2, viewModelFontSizeType);


                    if (viewModelFontSizeType != null) {
                        // read viewModel.fontSizeType.get()
                        viewModelFontSizeTypeGet = viewModelFontSizeType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
        }
        // Each of the five views gets its command. mboundView7 and mboundView8 also have their
        // visibility set below.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelFontSizeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelClearCacheCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelPrivacyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelExitCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelLogoutDialogCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFontSizeTypeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCacheSizeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: isLogin turning false sets only 0x2. 0x2 & 0x1a is 2, so both views switch
            // to GONE, while the texts and commands keep their values.
            this.mboundView7.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingViewModel viewModel = this.viewModel;



        // A back click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel.isLogin
        flag 2 (0x4L): viewModel.fontSizeType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLogin.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isLogin.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
