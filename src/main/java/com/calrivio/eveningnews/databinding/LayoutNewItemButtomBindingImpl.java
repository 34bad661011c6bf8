/*
 * Binds a news-list item footer row to a NewsListNewsViewModel and an OnNewsItemClick listener:
 * three text views (source, publish time, label) and four icons (comment, share, voice, like).
 * Setters and observable-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and rewrites just the views
 * whose inputs changed. Four ObservableFields of the view model (like, voice, entity, label flag)
 * are registered under local slots 0–3 so that their changes reach onFieldChange. Voice and like
 * taps come back through _internalCallbackOnClick and read the current listener and view model at
 * tap time, while comment and share taps go to the view model's commands.
 */
package com.calrivio.eveningnews.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.enums.NewsItemStyleTypeEnum;
import com.calrivio.eveningnews.generated.callback.OnClickListener;
import com.calrivio.eveningnews.interfaces.OnNewsItemClick;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Bits of mDirtyFlags: 0x1 like field, 0x2 voice field, 0x4 entity field, 0x8 label-flag field,
 * 0x10 listener, 0x20 view model, 0x40 full refresh. Bits from 0x80 up are set only in the local
 * copy inside executeBindings. Implementing OnClickListener.Listener lets both icon click handlers
 * funnel into one method, told apart by source id.
 */
public class LayoutNewItemButtomBindingImpl extends LayoutNewItemButtomBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no include or id lookup and places the eight views
     * purely by their binding positions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback65;
    /**
     * Attached to ivZan, and its source id 2 selects the like branch of _internalCallbackOnClick.
     * mCallback65, with id 1, goes on ivVoice.
     */
    @Nullable
    private final View.OnClickListener mCallback66;

    /**
     * The bindings array has 8 slots: 0 is the root LinearLayout, 1–3 are the source, publish-time
     * and label text views, and 4–7 are the comment, share, voice and like icons.
     */
    public LayoutNewItemButtomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNewItemButtomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the ids 0–3 passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags are reset to null once mapBindings has used them to place each view in the array.
        this.ivComment.setTag(null);
        this.ivShare.setTag(null);
        this.ivVoice.setTag(null);
        this.ivZan.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLable.setTag(null);
        this.tvPublishTime.setTag(null);
        this.tvSource.setTag(null);
        // Links the root view back to this binding so that a later lookup from the view finds it.
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        // Both callbacks must exist before invalidateAll, because the first pass (bit 0x40) is
        // what attaches them to ivVoice and ivZan.
        mCallback66 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value with just 0x40 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings (0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x40), so this one bit makes a pass rewrite every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is read under the same lock the setters and field callbacks use when they
            // OR in bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell the value
        // was not applied.
        boolean variableSet = true;
        // 7: listener
        if (BR.listener == variableId) {
            setListener((OnNewsItemClick) variable);
        }
        // 11: viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((NewsListNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable OnNewsItemClick Listener) {
        // Bit 0x10 is not in the 0x6f mask or any later mask of executeBindings, so a new listener
        // redraws nothing. It matters only when the voice icon is tapped, since the click handler
        // reads mListener at that moment.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewsListNewsViewModel ViewModel) {
        // Bit 0x20 is in every view-model mask, so swapping the view model recomputes all derived
        // values and re-registers all four observable fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 like, 1 voice, 2 entity, 3 label
        // flag. Any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableLike((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableVoice((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableNewsLable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that ObservableField.set reports, marks bit 0x1 and
     * returns true. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelObservableLike(ObservableField<Boolean> ViewModelObservableLike, int fieldId) {
        // 0: BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the like field, but it marks 0x2, which later drives ivVoice visibility.
     */
    private boolean onChangeViewModelObservableVoice(ObservableField<Boolean> ViewModelObservableVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, so a new entity refreshes all three texts and the source visibility.
     */
    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which touches only tvLable's visibility and not its text.
     */
    private boolean onChangeViewModelObservableNewsLable(ObservableField<Boolean> ViewModelObservableNewsLable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen together under the lock. Bits set by a change that arrives
        // during this pass therefore remain in mDirtyFlags for the next pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelObservableLike = null;
        ObservableField<Boolean> viewModelObservableVoice = null;
        ObservableField<NewsDetailEntity> viewModelEntity = null;
        Boolean viewModelObservableLikeGet = null;
        NewsListNewsViewModel viewModel = mViewModel;
        BindingCommand viewModelOnClickComment = null;
        Drawable ivZanAndroidViewViewDataBindingSafeUnboxViewModelObservableLikeGetIvZanAndroidViewDrawableLikeIconCheckedIvZanAndroidViewDrawableLikeIconNormal = null;
        int ivVoiceViewVISIBLEIvVoiceViewGONE = 0;
        int tvSourceViewGONETvSourceViewVISIBLE = 0;
        Object viewModelItemType = null;
        ObservableField<Boolean> viewModelObservableNewsLable = null;
        String viewModelSource = null;
        Boolean viewModelObservableNewsLableGet = null;
        int maxLengthI = 0;
        String viewModelNewsLabel = null;
        String viewModelStringPublishTime = null;
        int tvLableViewINVISIBLETvLableViewVISIBLE = 0;
        Boolean viewModelObservableVoiceGet = null;
        boolean viewModelObservableLikeGetAndroidViewViewDataBindingSafeUnbox = false;
        boolean viewModelSourceIsEmpty = false;
        boolean maxLengthItemTypeEqualsNewsOneImage = false;
        OnNewsItemClick listener = mListener;
        NewsDetailEntity viewModelEntityGet = null;
        BindingCommand viewModelOnClickShare = null;
        boolean viewModelObservableNewsLableGetAndroidViewViewDataBindingSafeUnbox = false;
        boolean viewModelObservableVoiceGetAndroidViewViewDataBindingSafeUnbox = false;

        // 0x6f is 0x40|0x20|0x8|0x4|0x2|0x1, so values are computed only for a full refresh, a new
        // view model or an observable change. A pass caused solely by the listener bit 0x10 skips
        // all of this.
        if ((dirtyFlags & 0x6fL) != 0) {
            // The commands and item type are plain fields that are not observed, so only a full
            // refresh or a new view model (0x60) re-reads them.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickComment
                    viewModelOnClickComment = viewModel.onClickComment;
                    // read viewModel.onClickShare
                    viewModelOnClickShare = viewModel.onClickShare;
                    // read viewModel.getItemType()
                    viewModelItemType = viewModel.getItemType();
                }
                // With a null view model the item type stays null, the comparison stays false, and
                // the length limit falls through to 12.
                if (viewModelItemType != null) {
                    // read viewModel.getItemType().equals(NewsItemStyleTypeEnum.newsOneImage)
                    maxLengthItemTypeEqualsNewsOneImage = viewModelItemType.equals(NewsItemStyleTypeEnum.newsOneImage);
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(maxLengthItemTypeEqualsNewsOneImage) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.getItemType().equals(NewsItemStyleTypeEnum.newsOneImage) ? 6 : 12
                maxLengthI = maxLengthItemTypeEqualsNewsOneImage ? 6 : 12;
            }
            // updateRegistration(0, …) moves the change listener to the current like field, or
            // drops it when the view model or field is null.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableLike
                    viewModelObservableLike = viewModel.observableLike;
                }
                updateRegistration(0, viewModelObservableLike);
                // A null field leaves the value null, and safeUnbox turns null into false, so the
                // icon shows like_icon_normal.
                if (viewModelObservableLike != null) {
                    // read viewModel.observableLike.get()
                    viewModelObservableLikeGet = viewModelObservableLike.get();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableLike.get())
                    viewModelObservableLikeGetAndroidViewViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelObservableLikeGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelObservableLikeGetAndroidViewViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read safeUnbox(viewModel.observableLike.get()) ? @drawable/like_icon_checked : @drawable/like_icon_normal
                Context context;
                int drawableId;
                // Example: true gives like_icon_checked, while false or null gives
                // like_icon_normal. Both branches load through ivZan's context.
                if (viewModelObservableLikeGetAndroidViewViewDataBindingSafeUnbox) {
                    context = ivZan.getContext();
                    drawableId = R.drawable.like_icon_checked;
                } else {
                    context = ivZan.getContext();
                    drawableId = R.drawable.like_icon_normal;
                }
                // AppCompatResources resolves the drawable against the view's context, including
                // vector drawables on older platform versions.
                ivZanAndroidViewViewDataBindingSafeUnboxViewModelObservableLikeGetIvZanAndroidViewDrawableLikeIconCheckedIvZanAndroidViewDrawableLikeIconNormal = AppCompatResources.getDrawable(context, drawableId);
            }
            // Voice icon: true gives VISIBLE, and false or null gives GONE, so the row gives up
            // the icon's space.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableVoice
                    viewModelObservableVoice = viewModel.observableVoice;
                }
                updateRegistration(1, viewModelObservableVoice);
                if (viewModelObservableVoice != null) {
                    // read viewModel.observableVoice.get()
                    viewModelObservableVoiceGet = viewModelObservableVoice.get();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableVoice.get())
                    viewModelObservableVoiceGetAndroidViewViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelObservableVoiceGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelObservableVoiceGetAndroidViewViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableVoice.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    ivVoiceViewVISIBLEIvVoiceViewGONE = viewModelObservableVoiceGetAndroidViewViewDataBindingSafeUnbox ? View.VISIBLE : View.GONE;
            }
            // The entity slot is re-registered here so that a later set on the entity field marks
            // 0x4.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(2, viewModelEntity);
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // A null entity leaves all three strings null and sourceIsEmpty false, so tvSource
                // stays VISIBLE with empty text.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().source
                    viewModelSource = viewModelEntityGet.getSource();
                    // read viewModel.entity.get().sourceIsEmpty()
                    viewModelSourceIsEmpty = viewModelEntityGet.sourceIsEmpty();
                    // read viewModel.entity.get().newsLabel
                    viewModelNewsLabel = viewModelEntityGet.getNewsLabel();
                    // read viewModel.entity.get().stringPublishTime
                    viewModelStringPublishTime = viewModelEntityGet.getStringPublishTime();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelSourceIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.entity.get().sourceIsEmpty() ? android.view.View.GONE : android.view.View.VISIBLE
                    tvSourceViewGONETvSourceViewVISIBLE = viewModelSourceIsEmpty ? View.GONE : View.VISIBLE;
            }
            // Label flag: true gives VISIBLE, and false or null gives INVISIBLE, so tvLable keeps
            // its space in the row, unlike the voice icon.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableNewsLable
                    viewModelObservableNewsLable = viewModel.observableNewsLable;
                }
                updateRegistration(3, viewModelObservableNewsLable);
                if (viewModelObservableNewsLable != null) {
                    // read viewModel.observableNewsLable.get()
                    viewModelObservableNewsLableGet = viewModelObservableNewsLable.get();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableNewsLable.get())
                    viewModelObservableNewsLableGetAndroidViewViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelObservableNewsLableGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelObservableNewsLableGetAndroidViewViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableNewsLable.get()) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    tvLableViewINVISIBLETvLableViewVISIBLE = viewModelObservableNewsLableGetAndroidViewViewDataBindingSafeUnbox ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.ivComment, viewModelOnClickComment, false);
            ViewAdapter.onClickCommand(this.ivShare, viewModelOnClickShare, false);
            // The length limit sits in the 0x60 block because it comes from the item type.
            // Example: newsOneImage caps the source text at 6 characters, and any other type, or
            // none, caps it at 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.tvSource, maxLengthI);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // These handlers are attached only on a full refresh because they are final and look
            // up the listener and view model when tapped.
            this.ivVoice.setOnClickListener(mCallback65);
            this.ivZan.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.ivVoice.setVisibility(ivVoiceViewVISIBLEIvVoiceViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivZan, ivZanAndroidViewViewDataBindingSafeUnboxViewModelObservableLikeGetIvZanAndroidViewDrawableLikeIconCheckedIvZanAndroidViewDrawableLikeIconNormal);
        }
        // tvLable's text comes from the entity (0x4), while its visibility comes from the separate
        // flag (0x8), so the two update independently.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLable, viewModelNewsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, viewModelStringPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, viewModelSource);
            this.tvSource.setVisibility(tvSourceViewGONETvSourceViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.tvLable.setVisibility(tvLableViewINVISIBLETvLableViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from mCallback65 on ivVoice, and id 2 from mCallback66 on ivZan.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OnNewsItemClick listener = mListener;
                NewsListNewsViewModel viewModel = mViewModel;

                // A voice tap needs both a listener and a view model, and it is ignored if either
                // is null. A null entity value is still passed on as null.
                if (listener != null && viewModel != null) {
                    // viewModel.entity
                    ObservableField<NewsDetailEntity> viewModelEntity = viewModel.entity;
                    if (viewModelEntity != null) {
                        // viewModel.entity.get()
                        NewsDetailEntity viewModelEntityGet = viewModelEntity.get();
                        listener.voiceClick(viewModelEntityGet);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                NewsListNewsViewModel viewModel = mViewModel;

                // A like tap needs only the view model and goes to its onClickZan rather than to
                // the listener.
                if (viewModel != null) {
                    // viewModel.entity
                    ObservableField<NewsDetailEntity> viewModelEntity = viewModel.entity;
                    if (viewModelEntity != null) {
                        // viewModel.entity.get()
                        NewsDetailEntity viewModelEntityGet = viewModelEntity.get();
                        viewModel.onClickZan(viewModelEntityGet);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
