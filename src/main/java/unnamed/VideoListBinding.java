/*
 * Binds a video list screen to its VideoListViewModel: the items, item layout and adapter feed the
 * RecyclerView, the refresh and load-more commands drive the SmartRefreshLayout, and the no-data
 * entity goes to an included no_data_layout binding. Changes are kept as bits in dirtyFlags: 0x1
 * the items list changed, 0x2 the no-data field changed, 0x4 a new view model, 0x8 full
 * invalidation. executeBindings reads and clears those bits and rewrites only the views whose
 * masks match. The included binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.video.VideoListViewModel;
import com.calrivio.eveningnews.widget.RefreshSlideLayout;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.databinding.NoDataLayoutBinding;

public class VideoListBinding extends VideoListBindingBase {

    // region 成员变量
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private final RefreshSlideLayout refreshSlideLayout;
    private final NoDataLayoutBinding noDataLayout;
    private long dirtyFlags = -1;
    // endregion

    static {
        // Six slots in total; the included no_data_layout sits inside slot 1, the
        // RefreshSlideLayout, and its binding is stored at index 4.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1, new String[]{"no_data_layout"}, new int[]{4}, new int[]{R.layout.no_data_layout});
        viewsWithIds = new android.util.SparseIntArray();
        // The skeleton layout is found by id and placed in slot 5.
        viewsWithIds.put(R.id.skeletonLayout, 5);
    }

    public VideoListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 for items and 1 for
        // noDateEntity in onFieldChange.
        super(bindingComponent, root, 2, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (SkeletonLayout) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshSlideLayout = (RefreshSlideLayout) bindings[1];
        this.refreshSlideLayout.setTag(null);
        this.noDataLayout = (NoDataLayoutBinding) bindings[4];
        setContainedBinding(this.noDataLayout);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the full-invalidation bit; it falls inside every mask in executeBindings, so
            // all three groups of views are rewritten on the next pass.
            dirtyFlags = 8L;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (18 == variableId) {
            setViewModel((VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VideoListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model refreshes the adapter,
            // the refresh listeners and the no-data view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<NewsDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelNoDateEntity((ObservableField<NoDateEntity>) object, fieldId);
        }
        return false;
    }

    // region 绑定函数
    private boolean onChangeViewModelItems(ObservableList<NewsDetailEntity> viewModelItems, int fieldId) {
        // Only fieldId 0 sets the items bit and returns true; any other id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoDateEntity(ObservableField<NoDateEntity> viewModelNoDateEntity, int fieldId) {
        // Same rule for the no-data field, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied to a local and zeroed under the lock, so a change arriving while
        // views are being written sets fresh bits for the next pass instead of being lost. The
        // included binding is executed last, after it has been handed the new entity.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<NewsDetailEntity> videoListVMItems = null;
        ObservableField<NoDateEntity> videoListVMNoDateEntity = null;
        NoDateEntity videoListVMNoDateEntityGet = null;
        ItemBinding videoListItemBinding = null;
        unnamed.NewsDetailBindingAdapter videoListAdapter = null;
        BindingCommand videoListOnRefreshCommand = null;
        BindingCommand videoListOnLoadMoreCommand = null;

        com.calrivio.eveningnews.ui.video.VideoListViewModel viewModel = this.viewModel;
        // 0xf covers every bit; with none set nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {

            // region 获取数据
            if ((dirtyFlags & 0xdL) != 0) {

                    // Mask 0xd is 0x1|0x4|0x8: a changed items list alone, bit 0x1, re-reads and
                    // re-sets the adapter but skips the commands and the no-data view.
                    if (viewModel != null) {
                        // read viewModel.items
                        videoListVMItems = viewModel.items;
                        // read viewModel.itemBinding
                        videoListItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        videoListAdapter = viewModel.adapter;
                    }
                    // Registration runs even when the view model is null, so observation of the
                    // items moves to the current list or stops when there is none.
                    updateRegistration(0, videoListVMItems);
            }
        
            if (((dirtyFlags & 0xcL) != 0)) {

                    // Mask 0xc covers only a new view model or full invalidation, since the
                    // commands are plain fields with no change tracking.
                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        videoListOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        videoListOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDateEntity
                        videoListVMNoDateEntity = viewModel.noDateEntity;
                    }
                    // Registering local field 1 makes a later set() on that field reach
                    // onFieldChange, which sets bit 0x2.
                    updateRegistration(1, videoListVMNoDateEntity);


                    // Mask 0xe is 0x2|0x4|0x8; the entity stays null when the view model or its
                    // field is null, and that null is passed on to the included layout.
                    if (videoListVMNoDateEntity != null) {
                        // read viewModel.noDateEntity.get()
                        videoListVMNoDateEntityGet = videoListVMNoDateEntity.get();
                    }
            }
            // endregion
        }

        // region 数值映射
        if ((dirtyFlags & 0xeL) != 0) {
            this.noDataLayout.setNoDataEntity(videoListVMNoDateEntityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, videoListItemBinding, videoListVMItems, videoListAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.smartRefreshLayout, videoListOnRefreshCommand, videoListOnLoadMoreCommand);
        }
        // endregion

        executeBindingsOn(this.noDataLayout);
    }
    // endregion
}
