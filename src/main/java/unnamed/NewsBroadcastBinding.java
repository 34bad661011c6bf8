/*
 * Concrete data binding for the news broadcast screen. It locates the layout's views through an
 * id-to-index table, wires each control's click to a BindingCommand from NewsBroadcastViewModel,
 * and switches the collect icon between checked and unchecked drawables according to the model's
 * isCollect observable. Changes are recorded as values in dirtyFlags under a lock: 1 for
 * isCollect, 2 for a new view model and 4 for a full refresh. executeBindings reads and clears
 * those values to choose which views to update. The back icon uses a generated click listener
 * whose callback finishes the view model.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.mediasession.ui.MediaSeekBar;
import com.calrivio.eveningnews.mediasession.ui.NewsBroadcastViewModel;
import com.calrivio.eveningnews.widget.MarqueeTextView;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class NewsBroadcastBinding extends ActivityNewsBroadcastBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * Lists views that are found by id. mapBindings has to supply the other slots, which are 0 to
     * 10 and 20.
     */
    private static final SparseIntArray idToViewIndex;
    private final View.OnClickListener callback;
    private long dirtyFlags;

    static {
        idToViewIndex = new SparseIntArray();
        idToViewIndex.put(R.id.bg_iv, 11);
        idToViewIndex.put(R.id.cover_iv, 12);
        idToViewIndex.put(R.id.title_tv, 13);
        idToViewIndex.put(R.id.publish_time_tv, 14);
        idToViewIndex.put(R.id.seekbar_audio, 15);
        idToViewIndex.put(R.id.tv_play_time, 16);
        idToViewIndex.put(R.id.tv_total_time, 17);
        idToViewIndex.put(R.id.bottom_layout, 18);
        idToViewIndex.put(R.id.commentNum, 19);
    }

    public NewsBroadcastBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the size of the bindings array, matching indices 0 through 20 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, bindingInfo, idToViewIndex));
    }

    private NewsBroadcastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the array index holding a view of that type. A mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 1, (ImageView) bindings[11], (LinearLayout) bindings[18], (ImageView) bindings[1], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[19], (ImageView) bindings[12], (LinearLayout) bindings[0], (ImageView) bindings[4], (TextView) bindings[7], (CheckBox) bindings[2], (TextView) bindings[14], (MediaSeekBar) bindings[15], (TextView) bindings[10], (ImageView) bindings[5], (ImageView) bindings[3], (MarqueeTextView) bindings[13], (ImageView) bindings[6], (TextView) bindings[16], (TextView) bindings[17], (ImageView) bindings[20]);
        // Starts with every bit set. invalidateAll below then narrows this to the full-refresh
        // value.
        this.dirtyFlags = -1;
        // The mapped views' tags are cleared, and setRootTag then attaches this binding to the
        // root.
        this.backIcon.setTag(null);
        this.collectText.setTag(null);
        this.commentText.setTag(null);
        this.contentLayout.setTag(null);
        this.previousIcon.setTag(null);
        this.listText.setTag(null);
        this.shuffleModeToggle.setTag(null);
        this.playPauseButton.setTag(null);
        this.shareText.setTag(null);
        this.nextIcon.setTag(null);
        this.rewindIcon.setTag(null);
        this.forwardIcon.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which does not branch on it.
        this.callback = new OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of combining. The value 4 passes every mask that executeBindings
            // tests (7, 6 and 4), so the next pass updates everything.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a change that arrives during the
            // pass marks a new rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelForwardCommand;
        BindingCommand viewModelPlayCommand;
        BindingCommand viewModelShareCommand;
        BindingCommand viewModelRewindCommand;
        BindingCommand viewModelNextCommand;
        BindingCommand viewModelCollectCommand;
        BindingCommand viewModelCommentCommand;
        BindingCommand viewModelPreviousCommand;
        BindingCommand viewModelListCommand;
        Drawable viewModelIsCollectDrawable;
        NewsBroadcastViewModel viewModel = this.viewModel;
        // Mask 7 covers any change. For example, if only isCollect changed, dirtyFlags is 1 and j
        // is 1. The drawable is recomputed, but 1 & 6 is 0, so the commands are neither reread nor
        // rebound.
        long j = dirtyFlags & 7;
        if (j != 0) {
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                viewModelForwardCommand = viewModel.forwardCommand;
                viewModelPlayCommand = viewModel.playCommand;
                viewModelShareCommand = viewModel.shareCommand;
                viewModelListCommand = viewModel.listCommand;
                viewModelRewindCommand = viewModel.rewindCommand;
                viewModelNextCommand = viewModel.nextCommand;
                viewModelCollectCommand = viewModel.collectCommand;
                viewModelCommentCommand = viewModel.commentCommand;
                viewModelPreviousCommand = viewModel.previousCommand;
            } else {
                viewModelPreviousCommand = null;
                viewModelCollectCommand = null;
                viewModelCommentCommand = null;
                viewModelForwardCommand = null;
                viewModelPlayCommand = null;
                viewModelRewindCommand = null;
                viewModelNextCommand = null;
                viewModelListCommand = null;
                viewModelShareCommand = null;
            }
            ObservableField<Boolean> viewModelIsCollectField;
            if (viewModel != null) {
                viewModelIsCollectField = viewModel.isCollect;
            } else {
                viewModelIsCollectField = null;
            }
            // Moves the registration for local field 0 to the current model's isCollect
            // observable, so later changes to it reach onFieldChange.
            updateRegistration(0, viewModelIsCollectField);
            // safeUnbox turns a null Boolean, including the case with no model, into false, so the
            // unchecked icon is shown.
            boolean viewModelIsCollect = safeUnbox(viewModelIsCollectField != null ? viewModelIsCollectField.get() : null);
            if (j != 0) {
                if (viewModelIsCollect) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            Context context;
            int drawableId;
            if (viewModelIsCollect) {
                context = this.collectText.getContext();
                drawableId = R.drawable.collect_checked_icon;
            } else {
                context = this.collectText.getContext();
                drawableId = R.drawable.collect_unchecked_icon;
            }
            // Both branches take the context from collectText; only the drawable resource differs.
            viewModelIsCollectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        } else {
            viewModelListCommand = null;
            viewModelPreviousCommand = null;
            viewModelCollectCommand = null;
            viewModelCommentCommand = null;
            viewModelForwardCommand = null;
            viewModelPlayCommand = null;
            viewModelRewindCommand = null;
            viewModelNextCommand = null;
            viewModelIsCollectDrawable = null;
            viewModelShareCommand = null;
        }
        // The back listener is set only on a full refresh, because callback never changes.
        if ((dirtyFlags & 4) != 0) {
            this.backIcon.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.collectText, viewModelIsCollectDrawable);
        }
        if ((dirtyFlags & 6) != 0) {
            // With a null model, all nine commands are null here, and each is still passed to the
            // library adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.collectText, viewModelCollectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.commentText, viewModelCommentCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.previousIcon, viewModelPreviousCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.listText, viewModelListCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playPauseButton, viewModelPlayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareText, viewModelShareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextIcon, viewModelNextCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rewindIcon, viewModelRewindCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.forwardIcon, viewModelForwardCommand, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Finishes the model whenever one is bound. sourceId and the clicked view are ignored.
        BaseViewModel viewModel = this.viewModel;
        boolean finishFlag = viewModel != null;
        if (finishFlag) {
            viewModel.finish();
        }
    }

    @Override
    public void setViewModel(NewsBroadcastViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Value 2 makes the next pass reread every command and the collect state.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not a
        // NewsBroadcastViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((NewsBroadcastViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelIsCollect(ObservableField<Boolean> observableField, int fieldId) {
        // fieldId 0 is the whole-field change notification. Only that one marks value 1, so only
        // the collect icon is refreshed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, registered in executeBindings for isCollect, is the only field handled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsCollect((ObservableField) object, fieldId);
            default:
                return false;
        }
    }
}
