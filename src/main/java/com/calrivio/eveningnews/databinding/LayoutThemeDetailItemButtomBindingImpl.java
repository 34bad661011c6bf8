/*
 * Binds a row of three counters (comment, share, like) to an ItemTDBaseVM view model and keeps
 * them in sync in both directions. The model's observable fields are registered under local ids 0
 * to 3, and a change to one sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads only the fields whose bits are set and pushes text, the like icon and click commands onto
 * the views. Text watchers installed on a full rebind parse edited text back into the model's
 * Integer fields, and a click on the like view goes through the generated callback to onClickZan.
 * All reads and writes of the flags happen under the binding's own lock.
 */
package com.calrivio.eveningnews.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.generated.callback.OnClickListener;
import com.calrivio.eveningnews.ui.dynamic.dynamiclist.item.ItemTDBaseVM;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Implements OnClickListener.Listener so the generated callback mCallback58 can route clicks on
 * tvZan back into _internalCallbackOnClick.
 */
public class LayoutThemeDetailItemButtomBindingImpl extends LayoutThemeDetailItemButtomBinding implements OnClickListener.Listener {

    /**
     * Both tables are set to null in the static block, so mapBindings locates views only by their
     * binding tags and no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The layout root, taken from view slot 0; it carries no bound values itself.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to tvZan only when a full
     * rebind (bit 0x20) runs.
     */
    @Nullable
    private final View.OnClickListener mCallback58;
    // inverse binding
    private InverseBindingListener tvCommentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvComment's text changes and parses the text back into obCommentNum, reading
        // mViewModel at that moment; does nothing if the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.obCommentNum
            String tvCommentandroidTextString;
            // localize variables for thread safety
            // viewModel.obCommentNum
            ObservableField<Integer> viewModelObCommentNum = null;
            // The field's value is unboxed into this int, so the field is expected to hold a
            // non-null Integer when the text changes.
            int viewModelObCommentNumGet = 0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.obCommentNum != null
            boolean viewModelObCommentNumJavaLangObjectNull = false;
            // viewModel
            ItemTDBaseVM viewModel = mViewModel;
            Integer viewModelObCommentNumSet = null;
            // tvComment.getText().toString()
            tvCommentandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvComment);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObCommentNum = viewModel.obCommentNum;

                viewModelObCommentNumJavaLangObjectNull = (viewModelObCommentNum) != (null);
                if (viewModelObCommentNumJavaLangObjectNull) {




                    viewModelObCommentNumGet = viewModelObCommentNum.get();


                    // parse returns the parsed integer or the fallback when the text is not a
                    // number, e.g. text 12 stores 12, while text 1.2k keeps the current value, say
                    // 5.
                    viewModelObCommentNumSet = ViewDataBinding.parse(tvCommentandroidTextString, viewModelObCommentNumGet);
                    // When the stored value changes, the field notifies its observers, which
                    // reaches onFieldChange with local id 0, sets bit 0x1 and re-renders tvComment
                    // from the model.
                    viewModelObCommentNum.set(viewModelObCommentNumSet);
                }
            }
        }
    };
    /**
     * Same write-back as for comments, but from tvShare into obShareNum; a change there sets bit
     * 0x4 through onFieldChange.
     */
    private InverseBindingListener tvShareandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.obShareNum
            String tvShareandroidTextString;
            // localize variables for thread safety
            // viewModel.obShareNum
            ObservableField<Integer> viewModelObShareNum = null;
            int viewModelObShareNumGet = 0;
            // viewModel.obShareNum != null
            boolean viewModelObShareNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            Integer viewModelObShareNumSet = null;
            // tvShare.getText().toString()
            tvShareandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvShare);
            // viewModel
            ItemTDBaseVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObShareNum = viewModel.obShareNum;

                viewModelObShareNumJavaLangObjectNull = (viewModelObShareNum) != (null);
                if (viewModelObShareNumJavaLangObjectNull) {




                    viewModelObShareNumGet = viewModelObShareNum.get();


                    viewModelObShareNumSet = ViewDataBinding.parse(tvShareandroidTextString, viewModelObShareNumGet);
                    viewModelObShareNum.set(viewModelObShareNumSet);
                }
            }
        }
    };
    /**
     * Same write-back from tvZan into obLikeNum; a change there sets bit 0x2 through
     * onFieldChange.
     */
    private InverseBindingListener tvZanandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.obLikeNum
            String tvZanandroidTextString;
            // localize variables for thread safety
            // viewModel
            ItemTDBaseVM viewModel = mViewModel;
            // viewModel.obLikeNum != null
            boolean viewModelObLikeNumJavaLangObjectNull = false;
            Integer viewModelObLikeNumSet = null;
            // viewModel.obLikeNum.get()
            Integer viewModelObLikeNumGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // tvZan.getText().toString()
            tvZanandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvZan);
            // viewModel.obLikeNum
            ObservableField<Integer> viewModelObLikeNum = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelObLikeNum = viewModel.obLikeNum;

                viewModelObLikeNumJavaLangObjectNull = (viewModelObLikeNum) != (null);
                if (viewModelObLikeNumJavaLangObjectNull) {




                    viewModelObLikeNumGet = viewModelObLikeNum.get();


                    // intValue() is called on the current value, so obLikeNum must hold a non-null
                    // Integer when the like text changes.
                    viewModelObLikeNumSet = ViewDataBinding.parse(tvZanandroidTextString, viewModelObLikeNumGet.intValue());
                    viewModelObLikeNum.set(viewModelObLikeNumSet);
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 comment count, 0x2 like count, 0x4 share count, 0x8 like state, 0x10 view model,
     * 0x20 full rebind. The constructor's invalidateAll replaces the initial all-ones value with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public LayoutThemeDetailItemButtomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 view slots, filled from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutThemeDetailItemButtomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the local observable field count, matching ids 0 to 3 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings read.
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvShare.setTag(null);
        this.tvZan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets texts, icon, watchers and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings,
                // so this bit alone makes every block run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false, meaning the variable
        // was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((ItemTDBaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemTDBaseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x30 to 0x38, so a new model rereads every field and click command
            // but leaves the watchers and like listener in place; those look up mViewModel when
            // they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; an unknown id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObCommentNum((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelObLikeNum((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObShareNum((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableLike((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObCommentNum(ObservableField<Integer> ViewModelObCommentNum, int fieldId) {
        // fieldId 0 is the whole-object change ObservableField.set reports; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObLikeNum(ObservableField<Integer> ViewModelObLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObShareNum(ObservableField<Integer> ViewModelObShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableLike(ObservableField<Boolean> ViewModelObservableLike, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.observableLike
        ObservableField<Boolean> viewModelObservableLike = null;
        // viewModel.obCommentNum
        ObservableField<Integer> viewModelObCommentNum = null;
        // viewModel.obLikeNum
        ObservableField<Integer> viewModelObLikeNum = null;
        // viewModel.obShareNum
        ObservableField<Integer> viewModelObShareNum = null;
        // viewModel.obShareNum.get()
        Integer viewModelObShareNumGet = null;
        // viewModel.observableLike.get()
        Boolean viewModelObservableLikeGet = null;
        // viewModel.onClickComment
        BindingCommand viewModelOnClickCommentJavaLangObjectNull = null;
        // viewModel.obLikeNum.get()
        Integer viewModelObLikeNumGet = null;
        // viewModel.obCommentNum.get()
        Integer viewModelObCommentNumGet = null;
        // viewModel
        ItemTDBaseVM viewModel = mViewModel;
        // viewModel.onClickShare
        BindingCommand viewModelOnClickShareJavaLangObjectNull = null;
        // viewModel.observableLike.get()
        boolean viewModelObservableLikeGetJavaLangBooleanFalse = false;
        Drawable tvZanTvZanAndroidDrawableIconDynamicLikeNormalTvZanAndroidDrawableIconDynamicLikePressed = null;

        // Bit 0x10 or 0x20: the click commands are only read here and applied further down.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickComment
                    viewModelOnClickCommentJavaLangObjectNull = viewModel.onClickComment;
                    // read viewModel.onClickShare
                    viewModelOnClickShareJavaLangObjectNull = viewModel.onClickShare;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.obCommentNum
                    viewModelObCommentNum = viewModel.obCommentNum;
                }
                // Moves local field 0's listener to the current field, dropping the old one when
                // the model or field changed; a null field just unregisters.
                updateRegistration(0, viewModelObCommentNum);


                if (viewModelObCommentNum != null) {
                    // read viewModel.obCommentNum.get()
                    viewModelObCommentNumGet = viewModelObCommentNum.get();
                }
        }
        // Example: a like count change sets 0x2; 0x32 & 0x2 is nonzero so this block runs, while
        // 0x31, 0x34 and 0x38 give zero and those fields are not read.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.obLikeNum
                    viewModelObLikeNum = viewModel.obLikeNum;
                }
                updateRegistration(1, viewModelObLikeNum);


                if (viewModelObLikeNum != null) {
                    // read viewModel.obLikeNum.get()
                    viewModelObLikeNumGet = viewModelObLikeNum.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.obShareNum
                    viewModelObShareNum = viewModel.obShareNum;
                }
                updateRegistration(2, viewModelObShareNum);


                if (viewModelObShareNum != null) {
                    // read viewModel.obShareNum.get()
                    viewModelObShareNumGet = viewModelObShareNum.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableLike
                    viewModelObservableLike = viewModel.observableLike;
                }
                updateRegistration(3, viewModelObservableLike);


                if (viewModelObservableLike != null) {
                    // read viewModel.observableLike.get()
                    viewModelObservableLikeGet = viewModelObservableLike.get();
                }


                // read viewModel.observableLike.get()
                viewModelObservableLikeGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelObservableLikeGet);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelObservableLikeGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.observableLike.get() ? @drawable/icon_dynamic_like_pressed : @drawable/icon_dynamic_like_normal
                tvZanTvZanAndroidDrawableIconDynamicLikeNormalTvZanAndroidDrawableIconDynamicLikePressed = viewModelObservableLikeGetJavaLangBooleanFalse ? AppCompatResources.getDrawable(tvZan.getContext(), R.drawable.icon_dynamic_like_pressed) : AppCompatResources.getDrawable(tvZan.getContext(), R.drawable.icon_dynamic_like_normal);
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Concatenation gives the number as text, or the string null when the field or its
            // value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, ("" + viewModelObCommentNumGet));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on full rebinds; each watcher calls its inverse listener when the
            // text changes, writing the parsed number back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCommentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvShare, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvShareandroidTextAttrChanged);
            // The like view gets the generated callback rather than a BindingCommand, so its click
            // reaches _internalCallbackOnClick with the entity.
            this.tvZan.setOnClickListener(mCallback58);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvZan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvZanandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Rebound whenever the view model changes; with a null model both commands are passed
            // as null.
            ViewAdapter.onClickCommand(this.tvComment, viewModelOnClickCommentJavaLangObjectNull, false);
            ViewAdapter.onClickCommand(this.tvShare, viewModelOnClickShareJavaLangObjectNull, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, ("" + viewModelObShareNumGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The drawable was chosen above from the like state: pressed icon when true, normal
            // icon when false or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvZan, tvZanTvZanAndroidDrawableIconDynamicLikeNormalTvZanAndroidDrawableIconDynamicLikePressed);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, ("" + viewModelObLikeNumGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.entity.get()
        DynamicEntity viewModelEntityGet = null;
        // viewModel.entity
        ObservableField<DynamicEntity> viewModelEntity = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ItemTDBaseVM viewModel = mViewModel;
        // viewModel.entity != null
        boolean viewModelEntityJavaLangObjectNull = false;



        // This binding has a single callback, id 1, so sourceId is not checked. The click does
        // nothing if the view model or its entity field is null; otherwise onClickZan gets the
        // entity's current value, which may itself be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelEntity = viewModel.entity;

            viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
            if (viewModelEntityJavaLangObjectNull) {


                viewModelEntityGet = viewModelEntity.get();

                viewModel.onClickZan(viewModelEntityGet);
            }
        }
    }
}
