/*
 * Connects a TikTokDetailViewModel to the full-screen short-video page: a refresh layout, a
 * ViewPager2 of videos, back and share buttons, a title and a tappable container. It takes two
 * variables of the same type, listener and viewModel, and executeBindings reads only viewModel.
 * Each pass wires the refresh and load-more commands, share, container tap and back. It installs
 * the view model's adapter on the pager the first time and then pushes videoList into it.
 * videoList is registered as local field 0, so list changes come back through onFieldChange and
 * lead to another pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.ui.ugcvideo.TikTokDetailViewModel;
import com.ralronor.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding of activity_tik_tok_detail: the full-screen short-video pager under a refresh layout,
 * with the back and share buttons and the title.
 */
public class TikTokDetailBinding extends ActivityTikTokDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with all bits set so the first pass always runs.
     */
    private long mDirtyFlags = -1;

    public TikTokDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root FrameLayout at 0 and the six named views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TikTokDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the videoList registered in executeBindings.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (TextView) bindings[5]
                , (ViewPager2) bindings[6]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full rebind, next to 0x1 for listener and 0x2 for viewModel.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both ids cast to TikTokDetailViewModel, so passing any other type throws
        // ClassCastException.
        if (BR.listener == variableId) {
            setListener((TikTokDetailViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TikTokDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable TikTokDetailViewModel listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable TikTokDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // List changes are reported with field id 0, which equals BR._all, so each change to
        // videoList sets 0x4 and requests a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewModel field set by setViewModel is read here; listener plays no part in this
        // pass.
        TikTokDetailViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Registering videoList keeps the binding notified when items are added or removed, which
        // is how new pages reach the pager.
        updateRegistration(0, viewModel.videoList);
        com.calrivio.eveningnews.binding.smartrefreshlayout.ViewAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, viewModel.refreshCommand, viewModel.loadMoreCommand);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareButton, viewModel.shareCommand, false);
        // A tap anywhere on the container runs changeSpeedCommand.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, viewModel.changeSpeedCommand, false);
        this.backButton.setOnClickListener(v -> viewModel.finish());
        // ViewPager2 pages are a RecyclerView adapter, so the list adapter shows one video per page.
        BindingRecyclerViewAdapter<UGCVideoDetailEntity> adapter = (BindingRecyclerViewAdapter<UGCVideoDetailEntity>) this.viewPager.getAdapter();
        // The adapter is installed only when the pager has none. Later passes, even after a new
        // view model is set, keep the adapter already on the pager and only replace its items. Any
        // other adapter type on the pager would fail the cast above.
        if (adapter == null) {
            adapter = viewModel.adapter;
            adapter.setItemBinding(viewModel.itemBinding);
            this.viewPager.setAdapter(adapter);
        }
        // Runs on every pass with the view model's current list, so a refresh or load-more that
        // changes videoList is shown here.
        adapter.setItems(viewModel.videoList);
    }
}
