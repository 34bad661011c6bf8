/*
 * Binds a TaskEntity and a TaskViewModel.ItemClickListener to four TextViews inside a
 * LinearLayout. setItem and setListener store their value, raise a dirty bit and request a rebind.
 * executeBindings copies and clears the bits under the lock; when the item bit or the full bit is
 * set, it writes the task name, a "+score" string, the HTML state text and its visibility, and the
 * button's text and background. Clicks reach _internalCallbackOnClick, which forwards the current
 * item to the listener if one is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.ui.mine.task.TaskViewModel;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class TaskItemBinding extends IntegralTaskListItemBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so the constructor reads the five slots purely by index: the root layout
     * at 0 and the four TextViews at 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView scoreText;
    private final TextView bottomHintText;
    private final TextView actionButton;
    /**
     * Created once, with this binding as the OnClickListener.Listener whose
     * _internalCallbackOnClick handles the click.
     */
    private final View.OnClickListener clickListener;
    // 1: item changed, 2: listener changed, 4: everything invalidated
    private long dirtyFlags;

    public TaskItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll at the end narrows this to the full-invalidation bit
        // and schedules the first executeBindings.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag((Object)null);
        this.scoreText = (TextView)bindings[2];
        this.scoreText.setTag((Object)null);
        this.bottomHintText = (TextView)bindings[3];
        this.bottomHintText.setTag((Object)null);
        this.actionButton = (TextView)bindings[4];
        this.actionButton.setTag((Object)null);
        this.setRootTag(root);
        // Has to exist before invalidateAll, because the rebind it schedules attaches this
        // listener to actionButton.
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            boolean pending;
            if(this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if(BR.item == variableId) {
            this.setItem((TaskEntity)variable);
        } else if(BR.listener == variableId) {
            this.setListener((TaskViewModel.ItemClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(TaskEntity item) {
        this.item = item;
        synchronized(this){
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListener(TaskViewModel.ItemClickListener listener) {
        this.listener = listener;
        synchronized(this){
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // Copying and resetting under the lock means that a bit raised by a setter while
            // bindings run is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TaskEntity item = this.item;
        String taskTitle = null;
        String taskState = null;
        // Mask 5 joins bit 1 (item) and bit 4 (full invalidation); for example, after only
        // setListener the flags are 2, 2 & 5 is 0, and no text is rewritten.
        long itemDirtyFlags = dirtyFlags & 5L;
        String bottomText;
        String scoreStr;
        int visibility_text;
        Drawable actionBtnBgDrawable;
        if(itemDirtyFlags != 0L) {
            Integer subTaskStatus;
            Integer score;
            if(item != null) {
                taskTitle = item.getSubTaskName();
                bottomText = item.getBottomText();
                taskState = item.getTaskStateStr();
                subTaskStatus = item.getSubTaskStatus();
                score = item.getScore();
            } else {
                score = null;
                bottomText = null;
                subTaskStatus = null;
            }
            // isEmpty is true for both null and "", so a missing state hides the hint.
            boolean stateEmpty = TextUtils.isEmpty(taskState);
            int actionBtnStatus = ViewDataBinding.safeUnbox(subTaskStatus);
            scoreStr = "+" + score;
            if(itemDirtyFlags != 0L) {
                if(stateEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // An empty or null state string hides the hint view (GONE). Otherwise it is VISIBLE.
            visibility_text = stateEmpty ? View.GONE : View.VISIBLE;
            // Status 1 selects the checked background; any other value, including a null status
            // that safeUnbox turns into 0, selects the unchecked one.
            boolean isChecked = (actionBtnStatus == 1);

            if((dirtyFlags & 5L) != 0L) {
                if(isChecked) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            actionBtnBgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionButton.getContext(), isChecked ? R.drawable.task_btn_checked_bg_shape : R.drawable.task_btn_unchecked_bg_shape);
        } else {
            scoreStr = null;
            bottomText = null;
            actionBtnBgDrawable = null;
            // These fallbacks are never applied, because the block below runs only under the same
            // mask 5.
            visibility_text = 0;
        }

        if((5L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, taskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreStr);
            this.bottomHintText.setVisibility(visibility_text);
            // The hint shows taskState rendered as HTML, while the button shows bottomText; for
            // example, state "" with status 1 gives a hidden hint and a checked button.
            TextBindingAdapters.setHtmlText(this.bottomHintText, taskState);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, actionBtnBgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, bottomText);
        }

        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after a full invalidation, not on each item change.
        if((dirtyFlags & 4L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the fields at click time, so the item passed is the one most recently set, even if
        // executeBindings has not run since.
        TaskEntity item = this.item;
        TaskViewModel.ItemClickListener listener = this.listener;
        boolean hasListener;
        if(listener != null) {
            hasListener = true;
        } else {
            hasListener = false;
        }

        if(hasListener) {
            listener.onItemClick(item);
        }

    }
}
