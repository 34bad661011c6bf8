/*
 * Binds the quick UGC video upload screen to an UGCVideoQuickUploadViewModel. Four observables
 * (title, publish flag, media list, content length) are registered in numbered slots; a change
 * marks a bit in mDirtyFlags, as do setViewModel and invalidateAll, and executeBindings takes and
 * clears the bits and updates only the affected views. The title is two-way: executeBindings
 * pushes obTitle into titleInput, and textWatcher copies edits back into obTitle, which in turn
 * marks it dirty again. Clicking the cover image calls finish on the view model, and the upload
 * status view both runs the upload command and changes color with the publish flag.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.ugcvideo.videoquickupload.BaseVideoUploadViewModel;
import com.calrivio.eveningnews.ui.ugcvideo.videoquickupload.UGCVideoQuickUploadViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class UgcVideoUploadBinding extends UgcVideoQuickUploadBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts; title_tv has an id but no expressions and is mapped to index 6.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final ImageView coverImage;
    private final View.OnClickListener clickCallback4;
    // Writes the title text back into the view model's title field
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With a null view model or obTitle the edit is dropped; otherwise setting obTitle
            // raises bit 1 and schedules another write of the title into titleInput.
            String textViewTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(UgcVideoUploadBinding.this.titleInput);
            BaseVideoUploadViewModel viewModel = UgcVideoUploadBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> obTitle = viewModel.obTitle;
                boolean obTitleNoneNull = obTitle != null;
                if (obTitleNoneNull) {
                    obTitle.set(textViewTextString);
                }
            }
        }
    };
    /**
     * Bit 1 is the title, 2 the publish flag, 4 the media list, 8 the content length, 16 a new
     * view model and 32 a full refresh; for example mask 49 = 32|16|1 selects the title.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 6);
    }

    public UgcVideoUploadBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 7 views of the layout by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UgcVideoUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets uploadStatusView (5), titleInput (2), videoListView (4), the title
        // view (6) and cancelView (3); 4 is the number of observable slots.
        super(bindingComponent, root, 4, (TextView) bindings[5], (EditText) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
        // All bits at first, narrowed to 32 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.uploadStatusView.setTag(null);
        this.titleInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.videoListView.setTag(null);
        this.cancelView.setTag(null);
        setRootTag(root);
        // Source id 1 sends cover image clicks to _internalCallbackOnClick.
        this.clickCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModelObContentLength(ObservableField<String> obContentLength, int fieldId) {
        // Slot 3, content length: only a whole-field change (fieldId 0) marks bit 8.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObIsPublish(ObservableField<Boolean> obIsPublish, int fieldId) {
        // Slot 1, publish flag: a whole-field change marks bit 2, which recolors the status view.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObTitle(ObservableField<String> obTitle, int fieldId) {
        // Slot 0, title: a whole-field change marks bit 1, including changes made by textWatcher.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<LocalMedia> observableList, int fieldId) {
        // Slot 2, media list: a list change marks bit 4 so the adapter is bound again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no view model the click does nothing.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.finish();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UGCVideoQuickUploadViewModel viewModel = this.viewModel;
        String viewModelObTitleGet;
        int viewModelObIsPublishTextViewUploadStatusViewColorColor;
        BindingCommand viewModelOnUploadCommand;
        BindingCommand<String> viewModelTextChangedCommand;
        String viewModelObContentLengthGet;
        ItemBinding itemBinding;
        ObservableList observableList;
        // 63 covers bits 1 to 32; with none set all values stay null or 0 and nothing is written.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableField<String> obTitle;
                if (viewModel != null) {
                    obTitle = viewModel.obTitle;
                } else {
                    obTitle = null;
                }
                // Slot 0 must match case 0 in onFieldChange; a null obTitle drops the old
                // registration.
                updateRegistration(0, obTitle);
                if (obTitle != null) {
                    viewModelObTitleGet = obTitle.get();
                } else {
                    viewModelObTitleGet = null;
                }
            } else {
                viewModelObTitleGet = null;
            }
            if ((dirtyFlags & 52) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    observableList = viewModel.observableList;
                } else {
                    itemBinding = null;
                    observableList = null;
                }
                updateRegistration(2, observableList);
            } else {
                itemBinding = null;
                observableList = null;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<Boolean> obIsPublish;
                if (viewModel != null) {
                    obIsPublish = viewModel.obIsPublish;
                } else {
                    obIsPublish = null;
                }
                updateRegistration(1, obIsPublish);
                // safeUnbox turns a null Boolean, or a missing field, into false.
                boolean viewModelObIsPublishGet = ViewDataBinding.safeUnbox(obIsPublish != null ? obIsPublish.get() : null);
                if ((dirtyFlags & 50) != 0) {
                    if (viewModelObIsPublishGet) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                TextView textViewUploadStatusView;
                int resourceId;
                // True gives the color_ffffff resource and false gives color_F96A0E, both resolved
                // against the status view's context.
                if (viewModelObIsPublishGet) {
                    textViewUploadStatusView = this.uploadStatusView;
                    resourceId = R.color.color_ffffff;
                } else {
                    textViewUploadStatusView = this.uploadStatusView;
                    resourceId = R.color.color_F96A0E;
                }
                viewModelObIsPublishTextViewUploadStatusViewColorColor = ViewDataBinding.getColorFromResource(textViewUploadStatusView, resourceId);
            } else {
                viewModelObIsPublishTextViewUploadStatusViewColorColor = 0;
            }
            // Commands are re-read only on a new view model or full refresh, since nothing
            // observable points at them.
            if ((dirtyFlags & 48) != 0 && viewModel != null) {
                viewModelOnUploadCommand = viewModel.onUploadCommand;
                viewModelTextChangedCommand = viewModel.textChangedCommand;
            } else {
                viewModelTextChangedCommand = null;
                viewModelOnUploadCommand = null;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField<String> obContentLength;
                if (viewModel != null) {
                    obContentLength = viewModel.obContentLength;
                } else {
                    obContentLength = null;
                }
                updateRegistration(3, obContentLength);
                if (obContentLength != null) {
                    viewModelObContentLengthGet = obContentLength.get();
                } else {
                    viewModelObContentLengthGet = null;
                }
            } else {
                viewModelObContentLengthGet = null;
            }
        } else {
            viewModelObContentLengthGet = null;
            viewModelObTitleGet = null;
            viewModelTextChangedCommand = null;
            viewModelObIsPublishTextViewUploadStatusViewColorColor = 0;
            viewModelOnUploadCommand = null;
            itemBinding = null;
            observableList = null;
        }
        if ((dirtyFlags & 50) != 0) {
            // The color is applied only under mask 50, matching the branch that computed it;
            // otherwise the placeholder 0 is never used.
            this.uploadStatusView.setTextColor(viewModelObIsPublishTextViewUploadStatusViewColorColor);
        }
        if ((dirtyFlags & 48) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.uploadStatusView, viewModelOnUploadCommand, false);
            // Both commands are rebound each time a view model is set, so they always come from
            // the current one.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.titleInput, viewModelTextChangedCommand);
        }
        if ((dirtyFlags & 49) != 0) {
            // Runs on every title change, so text typed into titleInput is written back after
            // textWatcher stores it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelObTitleGet);
        }
        if ((dirtyFlags & 32) != 0) {
            // Bit 32 alone marks one-time setup: the watcher that makes the title two-way, the
            // cover click and a three-span grid layout manager.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, this.textWatcher);
            this.coverImage.setOnClickListener(this.clickCallback4);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoListView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 52) != 0) {
            // The adapter is bound again whenever the media list or the view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.videoListView, itemBinding, observableList, null, null, null, null);
        }
        if ((dirtyFlags & 56) != 0) {
            // cancelView shows the obContentLength text, updated on each change of that field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, viewModelObContentLengthGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask, so a full refresh rebinds every view and repeats the
            // one-time setup.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelObIsPublish((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelObservableList((ObservableList<LocalMedia>) object, fieldId);
            case 3:
                return onChangeViewModelObContentLength((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is the view model; other ids return false.
        if (18 != variableId) {
            return false;
        }
        setViewModel((UGCVideoQuickUploadViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(UGCVideoQuickUploadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 16 falls in every view-model mask, so all fields are re-read and re-registered
            // from the new model.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
