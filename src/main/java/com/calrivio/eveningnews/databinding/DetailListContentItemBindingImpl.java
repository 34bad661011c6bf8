/*
 * Binds one news-detail row. It copies the title, HTML content, source, publish time and author
 * fields from the view model's observable detail entity into thirteen mapped views, shows or hides
 * views by the original flag, subscription state and author uuid, and wires three click commands.
 * Setting the view model, calling invalidateAll, or a change in either observed field (the detail
 * entity or count) sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, then recomputes and pushes only the groups of values that
 * depend on the bits that were set.
 */
package com.calrivio.eveningnews.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrivio.eveningnews.binding.image.ViewAdapter;
import com.calrivio.eveningnews.entity.DetailPgcUserEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.news.detail.item.DetailNewsItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.ralronor.BR;

/**
 * Dirty bits used below: 0x1 means the detail entity changed, 0x2 the count changed, 0x4 the view
 * model was replaced and 0x8 a full invalidate. The masks 0xc, 0xd and 0xe each pair one group of
 * outputs with the bits it depends on.
 */
public class DetailListContentItemBindingImpl extends DetailListContentItemBinding {

    /**
     * Both are null, so mapBindings finds views only by their binding tags, with no included
     * layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives the entity title.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shown only while the author's subscribe flag is false; its click runs subscribeClick.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Shown only while the subscribe flag is true; its click runs cancelSubscribeClick.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Shows the entity content parsed as HTML.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Visible only when the entity's original flag is true.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Receives the entity source.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Receives the formatted publish time string.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Receives the view model's count as text.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Visible only when the author uuid is non-null; its click runs toSubscriptionDetailClick.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Receives the author avatar URL through the app's image adapter.
     */
    @NonNull
    private final ImageView mboundView7;
    /**
     * Receives the author nickname.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Receives the author signature.
     */
    @NonNull
    private final TextView mboundView9;

    /**
     * Maps the 13 tagged views (indices 0 to 12) out of the inflated root and hands the array to
     * the private constructor.
     */
    public DetailListContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DetailListContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable slots: 0 for mNewsDetailEntity and 1 for count,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag string now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until this runs, mDirtyFlags still holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 on its own passes all three masks (0xc, 0xd and
                // 0xe) in executeBindings, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings, which resets the field to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the detailViewModel variable is accepted; any other id returns false, so the caller
        // knows it was not applied.
        boolean variableSet = true;
        // 3 is the generated id of the detailViewModel variable
        if (BR.detailViewModel == variableId) {
            setDetailViewModel((DetailNewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable DetailNewsItemViewModel DetailViewModel) {
        // Bit 0x4 passes all three masks, so a new view model re-reads its commands, its detail
        // entity and its count.
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailViewModelMNewsDetailEntity((ObservableField<NewsDetailEntity>) object, fieldId);
            case 1 :
                return onChangeDetailViewModelCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only the entity group (0x1). That bit passes 0xd but not 0xc or 0xe, so the commands
     * and the count are left alone.
     */
    private boolean onChangeDetailViewModelMNewsDetailEntity(ObservableField<NewsDetailEntity> DetailViewModelMNewsDetailEntity, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the count group (0x2), which passes 0xe alone; any other property id is ignored
     * and returns false.
     */
    private boolean onChangeDetailViewModelCount(ObservableField<Integer> DetailViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared in one locked step, so a change made while binding sets
        // fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null, false or 0, and those defaults are what the views receive
        // when the view model, an observable or a nested object is null.
        int mboundView2AndroidVisibilityVISIBLEViewGONE = 0;
        String DetailViewModelMNewsDetailEntityStringPublishTime = null;
        BindingCommand DetailViewModelCancelSubscribeClickViewOnClickCommand = null;
        boolean DetailViewModelMNewsDetailEntityOriginalUnboxed = false;
        BindingCommand DetailViewModelSubscribeClickViewOnClickCommand = null;
        String DetailViewModelCountJavaLangString = null;
        int mboundView11AndroidVisibilityVISIBLEViewGONE = 0;
        String DetailViewModelMNewsDetailEntitySource = null;
        String DetailViewModelMNewsDetailEntityContent = null;
        DetailPgcUserEntity DetailViewModelMNewsDetailEntityPgcUser = null;
        String DetailViewModelMNewsDetailEntityPgcUserUuid = null;
        BindingCommand DetailViewModelToSubscriptionDetailClickViewOnClickCommand = null;
        String mboundPgcUserAvatarUrl = null;
        boolean DetailViewModelMNewsDetailEntityPgcUserUuidNotNull = false;
        boolean DetailViewModelMNewsDetailEntityPgcUserSubscribeUnboxed = false;
        Boolean mboundPgcUserSubscribe = null;
        int mboundView6AndroidVisibilityVISIBLEViewGONE = 0;
        int mboundView10AndroidVisibilityGONEViewVISIBLE = 0;
        Boolean DetailViewModelMNewsDetailEntityOriginal = null;
        String mboundPgcUserNickname = null;
        Spanned mboundContentContentToString = null;
        ObservableField<Integer> DetailViewModelCount = null;
        Integer DetailViewModelCountGet = null;
        String mboundPgcUserSignature = null;
        String mboundContentTitle = null;
        DetailNewsItemViewModel DetailViewModel = mDetailViewModel;
        ObservableField<NewsDetailEntity> DetailViewModelMNewsDetailEntity = null;
        NewsDetailEntity DetailViewModelMNewsDetailEntityGet = null;

        // 0xf matches any of the four change bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc matches a replaced view model or a full invalidate. The commands are plain
            // fields rather than observables, so only these bits refresh them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (DetailViewModel != null) {
                        // read DetailViewModel::cancelSubscribeClick
                        DetailViewModelCancelSubscribeClickViewOnClickCommand = DetailViewModel.cancelSubscribeClick;
                        // read DetailViewModel::subscribeClick
                        DetailViewModelSubscribeClickViewOnClickCommand = DetailViewModel.subscribeClick;
                        // read DetailViewModel::toSubscriptionDetailClick
                        DetailViewModelToSubscriptionDetailClickViewOnClickCommand = DetailViewModel.toSubscriptionDetailClick;
                    }
            }
            // 0xd matches an entity change, a replaced view model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (DetailViewModel != null) {
                        // read DetailViewModel.mNewsDetailEntity
                        DetailViewModelMNewsDetailEntity = DetailViewModel.mNewsDetailEntity;
                    }
                // Moves the listener in slot 0 to the current observable, or drops it when that is
                // null, so later set() calls reach onChangeDetailViewModelMNewsDetailEntity.
                updateRegistration(0, DetailViewModelMNewsDetailEntity);


                if (DetailViewModelMNewsDetailEntity != null) {
                    // read DetailViewModel.mNewsDetailEntity.get()
                    DetailViewModelMNewsDetailEntityGet = DetailViewModelMNewsDetailEntity.get();
                }


                // With no entity, every text stays null and every flag below falls back to false
                // through safeUnbox.
                if (DetailViewModelMNewsDetailEntityGet != null) {
                    // read DetailViewModel.mNewsDetailEntity.get().content
                    DetailViewModelMNewsDetailEntityContent = DetailViewModelMNewsDetailEntityGet.getContent();
                    // read DetailViewModel.mNewsDetailEntity.get().title
                    mboundContentTitle = DetailViewModelMNewsDetailEntityGet.getTitle();
                    // read DetailViewModel.mNewsDetailEntity.get().source
                    DetailViewModelMNewsDetailEntitySource = DetailViewModelMNewsDetailEntityGet.getSource();
                    // read DetailViewModel.mNewsDetailEntity.get().stringPublishTime
                    DetailViewModelMNewsDetailEntityStringPublishTime = DetailViewModelMNewsDetailEntityGet.getStringPublishTime();
                    // read DetailViewModel.mNewsDetailEntity.get().pgcUser
                    DetailViewModelMNewsDetailEntityPgcUser = DetailViewModelMNewsDetailEntityGet.getPgcUser();
                    // read DetailViewModel.mNewsDetailEntity.get().original
                    DetailViewModelMNewsDetailEntityOriginal = DetailViewModelMNewsDetailEntityGet.getOriginal();
                }


                // read Html.fromHtml(DetailViewModel.mNewsDetailEntity.get().content)
                // The row is bound before the detail arrives, when there is no content yet.
                mboundContentContentToString = Html.fromHtml(DetailViewModelMNewsDetailEntityContent == null ? "" : DetailViewModelMNewsDetailEntityContent);
                // read androidx.databinding.ViewDataBinding.safeUnbox(DetailViewModel.mNewsDetailEntity.get().original)
                DetailViewModelMNewsDetailEntityOriginalUnboxed = ViewDataBinding.safeUnbox(DetailViewModelMNewsDetailEntityOriginal);
                if((dirtyFlags & 0xdL) != 0) {
                    if(DetailViewModelMNewsDetailEntityOriginalUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null pgcUser leaves uuid null and subscribe false, which hides the author
                // block (view 6) and the cancel button (view 11) while showing the subscribe
                // button (view 10).
                if(DetailViewModelMNewsDetailEntityPgcUser != null) {
                    // read DetailViewModel.mNewsDetailEntity.get().pgcUser.avatarUrl
                    mboundPgcUserAvatarUrl = DetailViewModelMNewsDetailEntityPgcUser.getAvatarUrl();
                    // read DetailViewModel.mNewsDetailEntity.get().pgcUser.signature
                    mboundPgcUserSignature = DetailViewModelMNewsDetailEntityPgcUser.getSignature();
                    // read DetailViewModel.mNewsDetailEntity.get().pgcUser.subscribe
                    mboundPgcUserSubscribe = DetailViewModelMNewsDetailEntityPgcUser.getSubscribe();
                    // read DetailViewModel.mNewsDetailEntity.get().pgcUser.nickname
                    mboundPgcUserNickname = DetailViewModelMNewsDetailEntityPgcUser.getNickname();
                    // read DetailViewModel.mNewsDetailEntity.get().pgcUser.uuid
                    DetailViewModelMNewsDetailEntityPgcUserUuid = DetailViewModelMNewsDetailEntityPgcUser.getUuid();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(DetailViewModel.mNewsDetailEntity.get().original) ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibilityVISIBLEViewGONE = ((DetailViewModelMNewsDetailEntityOriginalUnboxed) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(DetailViewModel.mNewsDetailEntity.get().pgcUser.subscribe)
                DetailViewModelMNewsDetailEntityPgcUserSubscribeUnboxed = ViewDataBinding.safeUnbox(mboundPgcUserSubscribe);
                // read (DetailViewModel.mNewsDetailEntity.get().pgcUser.uuid) != (null)
                DetailViewModelMNewsDetailEntityPgcUserUuidNotNull = (DetailViewModelMNewsDetailEntityPgcUserUuid) != (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(DetailViewModelMNewsDetailEntityPgcUserSubscribeUnboxed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(DetailViewModelMNewsDetailEntityPgcUserUuidNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(DetailViewModel.mNewsDetailEntity.get().pgcUser.subscribe) ? View.VISIBLE : View.GONE
                mboundView11AndroidVisibilityVISIBLEViewGONE = ((DetailViewModelMNewsDetailEntityPgcUserSubscribeUnboxed) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(DetailViewModel.mNewsDetailEntity.get().pgcUser.subscribe) ? View.GONE : View.VISIBLE
                mboundView10AndroidVisibilityGONEViewVISIBLE = ((DetailViewModelMNewsDetailEntityPgcUserSubscribeUnboxed) ? (View.GONE) : (View.VISIBLE));
                // read (DetailViewModel.mNewsDetailEntity.get().pgcUser.uuid) != (null) ? View.VISIBLE : View.GONE
                mboundView6AndroidVisibilityVISIBLEViewGONE = ((DetailViewModelMNewsDetailEntityPgcUserUuidNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe matches a count change, a replaced view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (DetailViewModel != null) {
                        // read DetailViewModel.count
                        DetailViewModelCount = DetailViewModel.count;
                    }
                // Slot 1 follows the count observable in the same way that slot 0 follows the
                // entity.
                updateRegistration(1, DetailViewModelCount);


                // Concatenating with "" turns the Integer into text; for example, a count of 12
                // becomes "12".
                if (DetailViewModelCount != null) {
                    // read DetailViewModel.count.get()
                    DetailViewModelCountGet = DetailViewModelCount.get();
                }


                // read ("")+(DetailViewModel.count.get())
                DetailViewModelCountJavaLangString = ("") + (DetailViewModelCountGet);
            }
        }
        // Pushes the entity values. When only the count changed (0x2), this block and the command
        // block are skipped and only view 5 below is touched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundContentTitle);
            this.mboundView10.setVisibility(mboundView10AndroidVisibilityGONEViewVISIBLE);
            this.mboundView11.setVisibility(mboundView11AndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundContentContentToString);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, DetailViewModelMNewsDetailEntitySource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, DetailViewModelMNewsDetailEntityStringPublishTime);
            this.mboundView6.setVisibility(mboundView6AndroidVisibilityVISIBLEViewGONE);
            ViewAdapter.setPgcCircleImageUri(this.mboundView7, mboundPgcUserAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundPgcUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundPgcUserSignature);
        }
        // Click commands are rebound only when the view model itself changes or on a full
        // invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, DetailViewModelSubscribeClickViewOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, DetailViewModelCancelSubscribeClickViewOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, DetailViewModelToSubscriptionDetailClickViewOnClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, DetailViewModelCountJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
