/*
 * Lists the user's bought albums as a tab inside MineFragment. loadData fetches the list with
 * DataApi.getBoughtAlbums, replaces the adapter contents, switches between the list and a lazily
 * inflated empty view, and sends the album count to the parent's tab title. Pull-to-refresh and
 * load-more both rerun the same full fetch. Player status changes redraw the rows and a shared
 * scroll-to-top control jumps back to the first row; both registrations are undone in onDestroy.
 * The list footer and the empty view share onClick for their two policy links.
 */
package com.ximalaya.ting.android.miyataopensdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ximalaya.ting.android.stat.StatEventBuilder;
import com.ximalaya.ting.android.miyataopensdk.R;
import com.ximalaya.ting.android.miyataopensdk.adapter.AlbumListAdapter;
import com.ximalaya.ting.android.miyataopensdk.framework.listener.callback.ScrollToTopCallback;
import com.ximalaya.ting.android.miyataopensdk.framework.data.DataApi;
import com.ximalaya.ting.android.miyataopensdk.framework.data.model.ResponseData;
import com.ximalaya.ting.android.miyataopensdk.framework.manager.AlbumStatHelper;
import com.ximalaya.ting.android.miyataopensdk.framework.util.AlbumCollectUtil;
import com.ximalaya.ting.android.miyataopensdk.framework.util.ClickFilter;
import com.ximalaya.ting.android.miyataopensdk.framework.util.DensityUtil;
import com.ximalaya.ting.android.miyataopensdk.framework.util.ToastUtil;
import com.ximalaya.ting.android.miyataopensdk.framework.fragment.BaseFragment2;
import com.ximalaya.ting.android.miyataopensdk.framework.view.pulltorefresh.library.PullToRefreshBase;
import com.ximalaya.ting.android.miyataopensdk.framework.view.refreshload.IRefreshLoadMoreListener;
import com.ximalaya.ting.android.miyataopensdk.framework.view.refreshload.RefreshLoadMoreListView;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 已购
public class MyBoughtFragment extends BaseFragment2 implements View.OnClickListener, IRefreshLoadMoreListener, IXmPlayerStatusListener {

    private RefreshLoadMoreListView listView;
    private View footerView;
    /**
     * Part of the footer that stays hidden until the first non-empty load.
     */
    private View wrapContentView;

    private AlbumListAdapter albumAdapter;

    private ViewStub emptyViewStub;
    /**
     * Null until showEmptyView first inflates the stub; after that it holds the inflated view for
     * reuse.
     */
    private View emptyView;

    /**
     * Makes the full-page loading state appear only on the first load; later refreshes skip it.
     */
    private boolean loadingShown;

    @Override
    protected String getPageLogicName() {
        return "MyBoughtFragment";
    }

    @Override
    protected void initUi(Bundle savedInstanceState) {
        // Each play, pause or stop redraws the rows; removed again in onDestroy.
        XmPlayerManager.getInstance(mContext).addPlayerStatusListener(this);
        if (this.getScrollTopManager() != null) {
            this.getScrollTopManager().addScrollToTopListener(scrollToTopListener);
        }

        listView = (RefreshLoadMoreListView) findViewById(R.id.framework_id_stickynavlayout_innerscrollview);
        footerView = LayoutInflater.from(mContext).inflate(R.layout.main_layout_all_page_powered_by, null);
        wrapContentView = footerView.findViewById(R.id.wrap_content_layout);
        wrapContentView.setVisibility(View.GONE);
        listView.getRefreshableView().addFooterView(footerView);

        emptyViewStub = (ViewStub) findViewById(R.id.mine_nocontent_view_stub);

        footerView.findViewById(R.id.mine_layout_policy).setVisibility(View.VISIBLE);
        footerView.findViewById(R.id.main_tv_privacy_policy).setOnClickListener(this);
        footerView.findViewById(R.id.main_tv_user_service_agreement).setOnClickListener(this);

        // Created with no data; loadData fills it.
        albumAdapter = new AlbumListAdapter(mActivity, null);
        albumAdapter.setBoughtMode(true);
        listView.setAdapter(albumAdapter);

        // Only pull-down refresh is enabled.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshLoadMoreListener(this);

        listView.addOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (MyBoughtFragment.this.getScrollTopManager() != null) {
                    // The scroll-to-top control shows once index 20, the 21st row, or a later row
                    // is the first one visible.
                    MyBoughtFragment.this.getScrollTopManager().setScrollToTopVisible(firstVisibleItem >= 20);
                }
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {

            // Positions are offset by one, so position 1 maps to album index 0. Position 0 and any
            // position past the data size are ignored; with 3 albums only positions 1 to 3 act.
            if(albumAdapter.getListData() == null || albumAdapter.getListData().size() <= 0 || position <= 0 || position > albumAdapter.getListData().size()){
                return;
            }

            Album album = (Album) albumAdapter.getListData().get(position - 1);
            // An album with this flag only produces a toast and is neither collected nor logged.
            if (album.isOfflineVisible()) {
                ToastUtil.showToast("该专辑当前已无法收听，可登录声盒App联系客服沟通权益退款");
                return;
            }
            // Opening a bought album also adds it to the local collection if it is not already
            // there.
            if (!AlbumCollectUtil.isCollected(mContext,album.getId())) {
                AlbumCollectUtil.collect(mContext, album, false);
            }
            AlbumStatHelper.onAlbumClick(album.getId());

            new StatEventBuilder()
                    .click(37491)
                    .put("tabName","已购")
                    .put("albumId",album.getId()+"")
                    .put("albumTitle",album.getAlbumTitle())
                    .put("currPage","mySpace")
                    .send();

        });

    }

    /**
     * Jumps the inner ListView to its first row when the shared scroll-to-top control is tapped.
     */
    private ScrollToTopCallback scrollToTopListener = new ScrollToTopCallback() {
        @Override
        public void onScrollToTop(View scrollToTopView) {
            if (MyBoughtFragment.this.listView != null && MyBoughtFragment.this.listView.getRefreshableView() != null) {
                ((ListView) MyBoughtFragment.this.listView.getRefreshableView()).setSelection(0);
            }
        }
    };



    @Override
    protected void loadData() {

        if (!loadingShown) {
            onPageLoadingCompleted(LoadCompleteType.LOADING);
            loadingShown = true;
        }


        // No paging parameters are sent, so every call asks for the same list from the start.
        Map<String, String> params = new HashMap<>();
        DataApi.getBoughtAlbums(params, new IDataCallBack<ResponseData<List<Album>>>() {
            @Override
            public void onSuccess(ResponseData<List<Album>> object) {
                onDataLoaded(object);
            }

            @Override
            public void onError(int code, String message) {
                // On error the list is emptied, the tab count drops to 0 and the empty view is
                // shown without its bottom text, before the page switches to the network-error
                // state.
                albumAdapter.clear();

                notifyTabCount(0);
                showEmptyView(false);
                onPageLoadingCompleted(LoadCompleteType.NET_ERROR);

            }

            public void onDataLoaded(@Nullable ResponseData<List<Album>> data) {
                // Clearing first turns every load into a full replacement, so refresh and
                // load-more never add the same albums twice.
                albumAdapter.clear();
                // A null response, a null list and an empty list all lead to the no-content state
                // and a count of 0.
                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    onPageLoadingCompleted(LoadCompleteType.NO_CONTENT);
                    showEmptyView(true);
                    notifyTabCount(0);
                } else {
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                    listView.setVisibility(View.VISIBLE);
                    onPageLoadingCompleted(LoadCompleteType.OK);

                    albumAdapter.addListData(data.getData());
                    // Stops the refresh indicator and turns off further loading with an empty
                    // footer text, since the whole list comes back in one response.
                    listView.onRefreshComplete(false);
                    listView.setHasMoreNoFooterView(false);
                    listView.setFootViewText("");


                    if (wrapContentView != null) {
                        wrapContentView.setVisibility(View.VISIBLE);
                    }

                    //需要已购总数
                    notifyTabCount(albumAdapter.getCount());
                }
            }
        });
    }


    /**
     * Code 1 selects the second tab in MineFragment's two-tab layout; with one tab MineFragment
     * writes to index 0 anyway. When the parent is not a MineFragment, nothing is reported.
     */
    private void notifyTabCount(int count) {

        if (getParentFragment() instanceof MineFragment) {
            ((MineFragment) getParentFragment()).updateTabTitle(1, count);
        }
    }

    @Override
    protected boolean initEmptyPage() {
        // Returning true keeps the base class's no-content page, set up with this title and button
        // styling.
        setNoContentTitle("暂无相关内容");
        setNoContentButtonText("收听精彩内容");
        setNoContentButtonTextColor(getResourcesSafe().getColor(R.color.framework_color_fc603c));
        setNoContentButtonBackground(R.drawable.framework_bg_rect_stroke_fc603c_radius_4);
        return true;
    }

    @Override
    protected void onRetryClick(View v) {
        reload();
    }

    private void showEmptyView(boolean show) {
        // A ViewStub can inflate only once, so the result is kept in emptyView and later calls
        // reuse it.
        if (emptyViewStub != null && emptyView == null) {
            emptyView = emptyViewStub.inflate();

            emptyView.findViewById(R.id.mine_layout_policy).setVisibility(View.VISIBLE);
            emptyView.findViewById(R.id.main_tv_privacy_policy).setOnClickListener(this);
            emptyView.findViewById(R.id.main_tv_user_service_agreement).setOnClickListener(this);

            emptyView.setPadding(0, DensityUtil.dp2px(mContext, 18f), 0, DensityUtil.dp2px(mContext, 10f));
        }

        // true shows the bottom message; false hides it but keeps its space. In both cases the
        // list becomes INVISIBLE.
        if (show) {
            emptyView.findViewById(R.id.main_power_layout_top).setVisibility(View.VISIBLE);
            ((TextView) emptyView.findViewById(R.id.main_power_tv_top)).setText("没有更多内容了");
        } else {
            emptyView.findViewById(R.id.main_power_layout_top).setVisibility(View.INVISIBLE);
        }
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onMyResume() {
        super.onMyResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.getScrollTopManager() != null) {
            this.getScrollTopManager().removeScrollToTopListener(scrollToTopListener);
        }

        XmPlayerManager.getInstance(mContext).removePlayerStatusListener(this);
    }

    /**
     * Scrolls back to the top before the fetch, which then replaces the whole list.
     */
    @Override
    public void onRefresh() {
        if (listView != null) {
            ((ListView) listView.getRefreshableView()).setSelection(0);
        }
        loadData();

    }

    @Override
    public void onMore() {
        // Load-more runs the same full fetch; loadData clears the adapter first.
        loadData();
    }

    @Override
    public int getContainerLayoutId() {
        return R.layout.framework_fra_subscribe;
    }


    @Override
    public void onPlayStart() {
        // Redraws the rows so they reflect the new player state; the null check covers callbacks
        // that arrive before initUi has created the adapter.
        if (albumAdapter != null) {
            albumAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPlayPause() {
        if (albumAdapter != null) {
            albumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPlayStop() {
        if (albumAdapter != null) {
            albumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSoundPlayComplete() {

    }

    @Override
    public void onSoundPrepared() {

    }

    @Override
    public void onSoundSwitch(PlayableModel lastModel, PlayableModel curModel) {

    }

    @Override
    public void onBufferingStart() {

    }

    @Override
    public void onBufferingStop() {

    }

    @Override
    public void onBufferProgress(int percent) {

    }

    @Override
    public void onPlayProgress(int currPos, int duration) {

    }

    @Override
    public boolean onError(XmPlayerException e) {
        return false;
    }

    @Override
    public void onClick(View v) {

        // Taps that ClickFilter rejects are ignored.
        if (!ClickFilter.getInstance().canClick(v)) {
            return;
        }
        // The list footer and the empty view both send their policy links here, and each link
        // opens its own page in a NativeHybridFragment.
        if (v.getId() == R.id.main_tv_privacy_policy) {
            startFragment(NativeHybridFragment.newInstance("https://passport.audiobox.example/page/privacy_policy"));//隐私
        } else if (v.getId() == R.id.main_tv_user_service_agreement) {
            startFragment(NativeHybridFragment.newInstance("https://passport.audiobox.example/page/register_rule"));//服务
        }
    }

}
