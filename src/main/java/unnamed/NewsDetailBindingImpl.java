/*
 * Binds the news detail screen to its view model: a recycler list, visibility of a font button and
 * a voice button driven by two observable booleans, click commands, a back button that finishes
 * the view model, and an included bottom comment layout. A new view model or a change in one of
 * three observed fields sets bits in a shared dirty mask and requests a rebind. executeBindings
 * reads and clears the mask, re-reads only the dirty parts, re-registers observers, updates the
 * views and flushes the included binding, which invalidation, pending checks and lifecycle also
 * reach.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel;
import com.calrivio.eveningnews.ui.news.detail.NewsDetailViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import com.calrivio.eveningnews.databinding.BottomCommentLayoutBinding;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class NewsDetailBindingImpl extends NewsDetailBindingBase implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView backButton;
    private final LinearLayout contentLayout;
    /**
     * Bits: 0x1 list changed, 0x2 font-mode flag changed, 0x4 voice flag changed, 0x8 new view
     * model, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    private final BottomCommentLayoutBinding bottomCommentBinding;

    private final android.view.View.OnClickListener backClickListener;

    /**
     * Reached through onFieldChange for observer index 0, the list. Only field id 0, a change of
     * the whole object, marks it dirty, and true tells the caller a rebind is needed; any other id
     * returns false and changes nothing.
     */
    private boolean onChangeViewModelList(final ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModel, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same pattern for observer index 1, setting bit 0x2 so the next pass recomputes only the font
     * button's visibility.
     */
    private boolean onChangeViewModelHasFontMode(final ObservableField<Boolean> viewModel, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same pattern for observer index 2, setting bit 0x4 so the next pass recomputes only the
     * voice button's visibility.
     */
    private boolean onChangeViewModelHasVoice(final ObservableField<Boolean> viewModel, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        final BaseViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.finish();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask inside the lock lets a change that arrives mid-pass set a
        // bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NewsDetailViewModel viewModel = this.viewModel;
        int viewModelMHasVoiceGetViewModelVisibleVisibleGone = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelList = null;
        Boolean viewModelMHasVoiceGet = null;
        ObservableField<Boolean> viewModelMHasVoice = null;
        ObservableField<Boolean> viewModelMHasFontMode = null;
        Boolean viewModelMHasFontModeGet = null;
        int viewModelMHasFontModeGetViewModelVisibleInvisibleVisible = 0;
        BindingCommand viewModelVoiceClickCommand = null;
        BindingCommand viewModelCommentClickCommand = null;
        BindingCommand viewModelMoreClickCommand = null;
        CommentBarViewModel viewModelCommentBarViewModel = null;
        // 0x1f is any of the five input bits. Each nested check combines one observable's bit with
        // the view model (0x8) and full refresh (0x10) bits, for example 0x19 = list 0x1 + 0x8 +
        // 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.list
                    viewModelList = viewModel.list;
                }
                // Registering under index 0 ties the list to onChangeViewModelList; with a null
                // view model the list is null, so the earlier observer is dropped and an old list
                // can no longer trigger rebinds.
                this.updateRegistration(0, viewModelList);


            }
            // The commands and the comment bar model are plain fields, not observables, so only a
            // new view model or a full refresh (0x18) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.voiceClickCommand
                    viewModelVoiceClickCommand = viewModel.voiceClickCommand;
                    // read viewModel.commentClickCommand
                    viewModelCommentClickCommand = viewModel.commentClickCommand;
                    // read viewModel.moreClickCommand
                    viewModelMoreClickCommand = viewModel.moreClickCommand;
                    // read viewModel.commentBarViewModel
                    viewModelCommentBarViewModel = viewModel.commentBarViewModel;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasFontMode
                    viewModelMHasFontMode = viewModel.hasFontMode;
                }
                this.updateRegistration(1, viewModelMHasFontMode);


                if (viewModelMHasFontMode != null) {
                    // read viewModel.hasFontMode.get()
                    viewModelMHasFontModeGet = viewModelMHasFontMode.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // flag hides the font button with INVISIBLE, which keeps its space in the layout.
                boolean safeUnboxViewModelMHasFontModeGet = ViewDataBinding.safeUnbox(viewModelMHasFontModeGet);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (safeUnboxViewModelMHasFontModeGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.hasFontMode.get() ? View.VISIBLE : View.INVISIBLE
                viewModelMHasFontModeGetViewModelVisibleInvisibleVisible = safeUnboxViewModelMHasFontModeGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasVoice
                    viewModelMHasVoice = viewModel.hasVoice;
                }
                this.updateRegistration(2, viewModelMHasVoice);


                if (viewModelMHasVoice != null) {
                    // read viewModel.hasVoice.get()
                    viewModelMHasVoiceGet = viewModelMHasVoice.get();
                }
                // Unlike the font button, the voice button uses GONE when the flag is false or
                // null, so it gives up its space.
                boolean safeUnboxViewModelMHasVoiceGet = ViewDataBinding.safeUnbox(viewModelMHasVoiceGet);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (safeUnboxViewModelMHasVoiceGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.hasVoice.get() ? View.VISIBLE : View.GONE
                viewModelMHasVoiceGetViewModelVisibleVisibleGone = safeUnboxViewModelMHasVoiceGet ? View.VISIBLE : View.GONE;
            }
        }
        // Each view update repeats the mask its value was computed under. A voice-only change
        // (mask 0x4) therefore skips the list adapter, the commands and the font button, and only
        // resets the voice button's visibility.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.textTypeBtn.setVisibility(viewModelMHasFontModeGetViewModelVisibleInvisibleVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // These four updates share the 0x18 condition their values were read under; the
            // comment bar model set on the included binding is applied by the flush at the end of
            // this method.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textTypeBtn, viewModelCommentClickCommand, false);
            this.bottomCommentBinding.setCommentBarViewModel(viewModelCommentBarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreButton, viewModelMoreClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.voiceButton, viewModelVoiceClickCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The back listener is attached only on a full refresh because it reads the view model
            // when clicked rather than holding it.
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The item binding and list go to the recycler adapter helper whenever either may have
            // changed, including a new view model; the remaining four options are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.voiceButton.setVisibility(viewModelMHasVoiceGetViewModelVisibleVisibleGone);
        }
        // The included binding is flushed on every pass, not only when bits are set, so changes
        // pushed to it above appear in the same pass.
        ViewDataBinding.executeBindingsOn(this.bottomCommentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as well, so callers waiting on this
        // binding also wait on the bottom comment bar.
        if (this.bottomCommentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every update mask in executeBindings, so this one bit redoes every
            // view; the included binding is invalidated too so it redoes its own views.
            mDirtyFlags = 0x10L;
        }
        this.bottomCommentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this screen.
        this.bottomCommentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids 0 to 2 match the indices passed to updateRegistration in
        // executeBindings; an unknown id reports no change.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelList((ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        case 1:
            return onChangeViewModelHasFontMode((ObservableField<Boolean>) object, fieldId);
        case 2:
            return onChangeViewModelHasVoice((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.news.detail.NewsDetailViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NewsDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of every value-reading check in executeBindings, so a new view model
            // re-reads all of its parts on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 13 entries: views used by bindings, the included comment layout at
        // index 7 and the id-only views at 8 to 12 listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observed fields, matching the three handlers
        // dispatched from onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            );
        this.textTypeBtn.setTag(null);
        this.bottomBar.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        // Slot 7 holds the included layout's binding, not a view; setContainedBinding links it to
        // this binding as a child.
        this.bottomCommentBinding = (BottomCommentLayoutBinding) bindings[7];
        setContainedBinding(this.bottomCommentBinding);
        this.moreButton.setTag(null);
        this.recyclerView.setTag(null);
        this.voiceButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 1);
        // The first full bind is requested once the back callback exists, so executeBindings
        // attaches a real listener.
        invalidateAll();
    }
    static {
        // The view at index 6 hosts one include, bottom_comment_layout, whose binding goes into
        // slot 7 of the 13 collected entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(6, 
            new String[] {"bottom_comment_layout"},
            new int[] {7},
            new int[] {R.layout.bottom_comment_layout});
        sViewsWithIds = new SparseIntArray();
        // These five views carry no binding expressions; mapping their ids to indices 8 to 12 lets
        // mapBindings place them into the entries the constructor passes to the base class.
        sViewsWithIds.put(R.id.topBar, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.nonVideoLayout, 10);
        sViewsWithIds.put(R.id.lottie_load_view, 11);
        sViewsWithIds.put(R.id.videoLayout, 12);
    }
}
