/*
 * Concrete data binding for the integral-task screen: it fills ActivityIntegralTaskBinding's views
 * from a TaskViewModel and keeps them current. Observable changes and setViewModel only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * re-registers listeners on the observables it reads, and pushes values into the head image, score
 * text and RecyclerView. Bits: 1 default head image, 2 user head image, 4 integral, 8 task list,
 * 16 view model replaced, 32 full invalidation.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.ui.mine.task.TaskViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import androidx.databinding.DataBindingComponent;

public class TaskActivityBindingImpl extends ActivityIntegralTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final ImageView headImageView;
    private final TextView scoreTextView;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 32 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sViewsWithIds = new SparseIntArray();
        sIncludes = includes;
        // Views with no binding expression are found by id into slots 4 to 9; slots 0 to 3 hold
        // the views that bindings write to, ten slots in all.
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_layout, 5);
        sViewsWithIds.put(R.id.bg_iv, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.rule_btn, 9);
    }

    public TaskActivityBindingImpl(DataBindingComponent bdc, View root) {
        // mapBindings walks the root once and returns the views indexed by those slot numbers.
        this(bdc, root, mapBindings(bdc, root, 10, sIncludes, sViewsWithIds));
    }

    private TaskActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding registers, matching local ids 0 to 3 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[4]
                , (ImageView) bindings[6]
                , (CollapsingToolbarLayout) bindings[5]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (Toolbar) bindings[7]);
        rootLayout = (LinearLayout) bindings[0];
        // The tags were needed only so mapBindings could find these views, so they are reset to
        // null.
        rootLayout.setTag((Object) null);
        headImageView = (ImageView) bindings[1];
        headImageView.setTag((Object) null);
        scoreTextView = (TextView) bindings[2];
        scoreTextView.setTag((Object) null);
        recyclerView.setTag((Object) null);
        setRootTag(root);
        // Sets bit 32 so the first pass binds everything, including the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((TaskViewModel) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type registered there.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelDefaultHeadImage((ObservableField<Integer>) object, fieldId);
            case 1:
                return this.onChangeViewModelHeadImage((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeViewModelScore((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeViewModelTaskItems((ObservableList<TaskEntity>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDefaultHeadImage(ObservableField<Integer> object, int fieldId) {
        // fieldId 0 signals a change of the whole observable value; other field ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHeadImage(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelScore(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTaskItems(ObservableList<TaskEntity> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable TaskViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes the next pass reread every view-model field, since masks 51, 52 and 56
            // all include it.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int defaultHeadImage = 0;
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TaskViewModel viewModel = this.viewModel;
        String url = null;
        String headImage = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<TaskEntity> itemBinding = null;
        ObservableList<TaskEntity> tasks = null;
        // The linear layout manager is created only on a full invalidation, so it is set once
        // rather than on every data change.
        LayoutManagers.LayoutManagerFactory layoutMana = (dirtyFlags & 32) != 0 ? LayoutManagers.linear() : null;
        if ((dirtyFlags & 0x3f) != 0) {
            // 51 is bits 32, 16, 2 and 1: the head image is rebuilt when either image field, the
            // view model or everything changed.
            if ((dirtyFlags & 51) != 0) {
                ObservableField<Integer> defaultImg = null;
                ObservableField<String> headImg = null;
                if (viewModel != null) {
                    defaultImg = viewModel.defaultHeadImg;
                    headImg = viewModel.userHeadImg;
                }
                // Registering a null field, as happens when viewModel is null, drops the listener
                // held in that slot before.
                this.updateRegistration(0, defaultImg);
                this.updateRegistration(1, headImg);
                Integer defaultImgValue = defaultImg != null ? defaultImg.get() : null;
                headImage = headImg != null ? headImg.get() : null;
                // safeUnbox turns a missing Integer into 0, so a null default image does not
                // throw.
                defaultHeadImage = ViewDataBinding.safeUnbox(defaultImgValue);
            }
            // 52 adds bit 4. Example: only the integral changed, so the flags are 4. Then 4 & 51
            // is 0, 4 & 52 is 4 and 4 & 56 is 0, so only the score text is reread and set.
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> integral = null;
                if (viewModel != null) {
                    integral = viewModel.integral;
                }
                this.updateRegistration(2, integral);
                url = integral != null ? integral.get() : null;
            }
            // 56 adds bit 8 for the task list; itemBinding is read from the view model, but only
            // tasks is observed.
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    tasks = viewModel.tasks;
                }
                this.updateRegistration(3, tasks);
            }
        }
        if ((dirtyFlags & 51) != 0) {
            com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(headImageView, headImage, defaultHeadImage);
        }
        if ((dirtyFlags & 52) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(scoreTextView, url);
        }
        if ((dirtyFlags & 32) != 0) {
            ViewAdapter.setLayoutManager(recyclerView, layoutMana);
        }
        if ((dirtyFlags & 56) != 0) {
            // Hands the current item binding and task list to the RecyclerView adapter helper; the
            // other arguments stay null.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, tasks, null, null, null, null);
        }
    }

}
