/*
 * Binds the publish-dynamic screen to a PublishDynamicViewModel in both directions. View-model
 * fields are observed under local registrations 0-4, and each change ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the flags and updates only the
 * views whose mask matches. Three text watchers copy typed text back into view-model fields, and
 * the back button reaches finish() through an IndexedClickListener. setViewModel and invalidateAll
 * set the two high bits that make the dependent blocks rebind.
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

import com.calrivio.eveningnews.ui.dynamic.PublishDynamicViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import me.goldze.mvvmhabit.base.BaseViewModel;
import androidx.databinding.DataBindingComponent;

public class PublishDynamicActivityBinding extends ActivityPublishDynamicBinding implements IndexedClickListener.ClickCallback {

    /**
     * There are no included layouts; every view comes from tag or id lookup in mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        // title_tv carries no binding tag, so mapBindings finds it by id and puts it in slot 9.
        viewIds.put(com.ralronor.R.id.title_tv, 9);
    }

    /**
     * Bit 1 is themeTitle, 2 locationName, 4 contentText, 8 mediaList, 16 wordCount, 32 view model
     * replaced and 64 full rebind. Starting at -1 marks every bit dirty until the constructor's
     * invalidateAll narrows it to 64.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final ImageView backButton;
    private final LinearLayout locationLayout;
    private final View.OnClickListener clickListener;
    /**
     * Copies contentInput's text into viewModel.contentText; nothing is written when the view
     * model or that field is null.
     */
    private OnChangeListener titleWatcher = new OnChangeListener() {
        @Override
        public void onChange() {
            String str = TextBindingAdapter.getTextString(contentInput);
            PublishDynamicViewModel viewModel = PublishDynamicActivityBinding.this.viewModel;
            boolean isNull = viewModel != null;
            if (isNull) {
                boolean isNull2 = false;
                ObservableField<String> title = viewModel.contentText;
                if (title != null) {
                    isNull2 = true;
                }
                if (isNull2) {
                    title.set(str);
                }
            }
        }
    };
    /**
     * Copies publishButton's text into viewModel.locationName, the same field executeBindings
     * shows in that view, which gives a two-way link.
     */
    private OnChangeListener descriptionWatcher = new OnChangeListener() {
        @Override
        public void onChange() {
            String str = TextBindingAdapter.getTextString(publishButton);
            PublishDynamicViewModel viewModel = PublishDynamicActivityBinding.this.viewModel;
            boolean isNull = viewModel != null;
            if (isNull) {
                boolean isNull2 = false;
                ObservableField<String> description = viewModel.locationName;
                if (description != null) {
                    isNull2 = true;
                }
                if (isNull2) {
                    description.set(str);
                }
            }
        }
    };

    /**
     * Copies countText's text into viewModel.themeTitle, the field that executeBindings binds back
     * into countText.
     */
    private OnChangeListener locationWatcher = new OnChangeListener() {
        @Override
        public void onChange() {

            String str = TextBindingAdapter.getTextString(countText);
            PublishDynamicViewModel viewModel = PublishDynamicActivityBinding.this.viewModel;
            boolean isNull = viewModel != null;
            if (isNull) {
                boolean isNull2 = false;
                ObservableField<String> location = viewModel.themeTitle;
                if (location != null) {
                    isNull2 = true;
                }
                if (isNull2) {
                    location.set(str);
                }
            }
        }
    };


    public PublishDynamicActivityBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns 10 slots: 0-8 found by view tags and 9 by the id registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private PublishDynamicActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observable fields this binding registers, matching local ids 0 to 4
        // in onFieldChange.
        super(bindingComponent, view, 5
                , (TextView) bindings[8]
                , (EditText) bindings[2]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        // Views located by tag get their tag cleared once mapped; slot 9, located by id, is left
        // alone.
        titleText.setTag(null);
        contentInput.setTag(null);
        publishButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        backButton = (ImageView) bindings[1];
        backButton.setTag(null);

        locationLayout = (LinearLayout) bindings[6];
        locationLayout.setTag(null);
        imageRecycler.setTag(null);
        countText.setTag(null);
        topicText.setTag(null);
        setRootTag(view);
        // Source id 1 is passed through to _internalCallbackOnClick, which ignores it.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 64 instead of ORing, since bit 64 alone matches every mask in
            // executeBindings.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a bit set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handle = true;
        // Only variable id 18, the same id setViewModel announces, is accepted; any other id
        // returns false.
        if (18 == variableId) {
            setViewModel((PublishDynamicViewModel) variable);
        } else {
            handle = false;
        }
        return handle;
    }


    @Override
    public void setViewModel(PublishDynamicViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every mask except the 64-only block, so all fields are re-read from the
            // new view model and re-registered, while the watchers and layout manager stay as they
            // are.
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id to dirty bit: 0 sets 1 (themeTitle), 1 sets 2 (locationName), 2 sets 4
        // (contentText), 3 sets 8 (mediaList) and 4 sets 16 (wordCount), matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelObLocation((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelObDescription((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((ObservableList<LocalMedia>) object, fieldId);
            case 4:
                return onChangeViewModelObContentLength((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObTitle(ObservableField<String> field, int fieldId) {
        // Only field id 0 marks the binding dirty; other property ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObLocation(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObDescription(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<LocalMedia> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObContentLength(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while the views update sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = null;
        ObservableField<String> titleField = null;
        ObservableField<String> locationField = null;
        String location = null;
        ItemBinding itemBinding = null;
        PublishDynamicViewModel viewModel = this.viewModel;
        ObservableField<String> contentField = null;
        String content = null;
        BindingCommand changeCommand = null;
        BindingCommand clickCommand = null;
        BindingCommand changeCommand1 = null;
        ObservableField<String> contentLengthField = null;
        String contentLength = null;
        ObservableList<LocalMedia> mediaList = null;
        BindingCommand<String> clickCommand3 = null;
        // 127 is every bit; with nothing dirty, no view-model value is read.
        if ((dirtyFlags & 127L) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                if (viewModel != null) {
                    titleField = viewModel.themeTitle;
                }
                // Re-points the slot 0 observer at the current themeTitle field; with a null field
                // or view model, title stays null.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            // Example: a list change sets only bit 8; 8 & 104 is nonzero, so the adapter and list
            // are re-read, while 8 & 97 is zero and the title is skipped.
            if ((dirtyFlags & 104L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.mediaAdapter;
                    mediaList = viewModel.mediaList;
                }
                updateRegistration(3, mediaList);
            }
            if ((dirtyFlags & 98L) != 0L) {
                if (viewModel != null) {
                    locationField = viewModel.locationName;
                }
                updateRegistration(1, locationField);
                if (locationField != null) {
                    location = locationField.get();
                }
            }
            if ((dirtyFlags & 100L) != 0L) {
                if (viewModel != null) {
                    contentField = viewModel.contentText;
                }
                updateRegistration(2, contentField);
                if (contentField != null) {
                    content = contentField.get();
                }
            }
            // Commands are plain fields and are not observed, so only a new view model or a full
            // rebind (bits 32 or 64) picks them up.
            if ((dirtyFlags & 96L) != 0L && viewModel != null) {
                changeCommand = viewModel.locationClickCommand;
                clickCommand = viewModel.themeClickCommand;
                changeCommand1 = viewModel.submitCommand;
                clickCommand3 = viewModel.contentChangeCommand;
            }
            if ((dirtyFlags & 112L) != 0L) {
                if (viewModel != null) {
                    contentLengthField = viewModel.wordCount;
                }
                updateRegistration(4, contentLengthField);
                if (contentLengthField != null) {
                    contentLength = contentLengthField.get();
                }
            }
        }
        if ((dirtyFlags & 96L) != 0L) {
            // titleText runs submitCommand, locationLayout runs locationClickCommand, countText
            // runs themeClickCommand, and contentInput reports text changes through
            // contentChangeCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(titleText, changeCommand1, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.contentInput, clickCommand3);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(locationLayout, changeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(countText, clickCommand, false);
        }
        if ((dirtyFlags & 100L) != 0L) {
            // Sets contentInput from contentText; titleWatcher feeds edits back into the same
            // field.
            TextBindingAdapter.setText(contentInput, content);
        }
        // Bit 64 alone: the watchers, the back-button listener and the three-column grid layout
        // manager are attached only on a full rebind, since none of them depends on view-model
        // values.
        if ((dirtyFlags & 64L) != 0L) {
            TextBindingAdapter.setTextWatcher(this.contentInput, null, null, null, this.titleWatcher);
            TextBindingAdapter.setTextWatcher(publishButton, null, null, null, descriptionWatcher);
            backButton.setOnClickListener(this.clickListener);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(imageRecycler,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
            TextBindingAdapter.setTextWatcher(countText, null, null, null, locationWatcher);
        }
        if ((dirtyFlags & 98L) != 0L) {
            // publishButton shows locationName.
            TextBindingAdapter.setText(publishButton, location);
        }
        if ((dirtyFlags & 104L) != 0L) {
            // Rebuilds the image grid adapter from mediaAdapter and mediaList; the other adapter
            // options are left null.
            BindingRecyclerViewAdapters.setAdapter(imageRecycler, itemBinding, mediaList, null, null, null, null);
        }
        if ((dirtyFlags & 97L) != 0L) {
            // countText shows themeTitle, and topicText below shows wordCount.
            TextBindingAdapter.setText(countText, title);
        }
        if ((dirtyFlags & 112L) != 0L) {
            TextBindingAdapter.setText(topicText, contentLength);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Every click routed here, whatever its sourceId, calls finish() on the view model when
        // one is set.
        BaseViewModel viewModel = this.viewModel;
        boolean isNull = viewModel != null;
        if (isNull) {
            viewModel.finish();
        }
    }
}
