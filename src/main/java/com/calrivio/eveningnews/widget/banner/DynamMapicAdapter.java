/*
 * Shows map "dynamic" posts as banner pages, each with author, text, time, themes, a sign-in label
 * and an optional grid of images or a video cover. getItemViewType picks a view type from the
 * post's file type and image count. onCreateHolder maps that type to one of two layouts, and
 * onBindView fills the shared DynamicHolder fields and branches on the same type to fill the grid.
 * Clicks either open an image preview or post RxBus events for other screens to handle. The
 * sign-in click first checks the saved device location against the post's coordinates.
 */
package com.calrivio.eveningnews.widget.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cc.shinichi.library.ImagePreview;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.event.ClockInEvent;
import com.calrivio.eveningnews.event.DynamiceVideoEvent;
import com.calrivio.eveningnews.event.ThemeDetailEvent;
import com.calrivio.eveningnews.ui.dynamic.adapter.DynamicMapItemAdapter;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.calrivio.eveningnews.utils.ImageUrlUtils;
import com.calrivio.eveningnews.utils.TextFollowUtils;
import com.ralronor.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DynamMapicAdapter extends BannerAdapter<DynamicEntity, DynamicHolder> {

    /**
     * Clears before adding, so the old items are already gone if addAll then throws on a null
     * list; the list object itself is not kept.
     */
    public void updateData(List<DynamicEntity> data) {
        //更新数据
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * View type codes returned by getItemViewType; a video post uses 3, which has no named
     * constant.
     */
    public final int newsNotImage = 0;
    public final int newsBigImage = 1;
    public final int newsMultiGraph = 2;

    public DynamMapicAdapter(List<DynamicEntity> mDatas) {
        super(mDatas);
    }

    @Override
    public int getItemViewType(int position) {
        DynamicEntity data = mDatas.get(position);
        // For fileType 0 the type follows the image count: one URL gives newsBigImage (1), three
        // give newsMultiGraph (2), none gives newsNotImage (0). fileType 1 gives 3, and any other
        // value falls back to text-only.
        switch (data.getFileType()){
            case 0:
                List<String> iamgelist = ImageUrlUtils.setImgelist(data.getImgUrl(), false);
                if (iamgelist.size() == 1) {
                    return newsBigImage;
                } else if (iamgelist.size() > 1) {
                    return newsMultiGraph;
                } else {
                    return newsNotImage;
                }
            case 1:
                return 3;
            default:
                return newsNotImage;
        }
    }


    @Override
    public DynamicHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Only newsNotImage gets the text layout; types 1, 2 and 3 share the grid layout and are
        // told apart in onBindView.
        switch (viewType){
            case newsNotImage:
                return new DynamicHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_map_dynamic_text, parent, false));
            default:
                return new DynamicHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_map_dynamic_multi_graph, parent, false));
        }
    }

    @Override
    public void onBindView(DynamicHolder holder, final DynamicEntity data, int position, int size) {
        KLog.e("getItemViewType", holder.getItemViewType());
        GlideUtils.loadCircleImageWithError(BaseApplication.getInstance(),data.getUserHeadImg(), holder.ivUserHeadImg,data.getDefaultHeadImg());
        holder.tvUserName.setText(data.getUserName());
        holder.tvTitle.setText(data.getContent());
        holder.tvcreateTime.setText(data.getCreateTime());
        // Theme names are joined with no separator, and a null list leaves the label empty.
        String themeNames = "";
        if(data.getThemeNames()!=null){
            for (String themeName : data.getThemeNames()) {
                themeNames += themeName;
            }
        }

        holder.tvThemeName.setText(themeNames);
        holder.tvFollow.setVisibility(View.GONE);
        TextFollowUtils.setSignIn(holder.tvSignIn,data.getIsSign());
        // Although default comes before case 3, Java still matches case 3 first, so video rows
        // take the video branch and types 1 and 2 fall to default.
        switch (holder.getItemViewType()) {
            case newsNotImage:
                break;
            default:
                // A new grid adapter and listener are set on each bind because recycled holders
                // would otherwise keep the previous post's images.
                List<String> iamgelist = ImageUrlUtils.setImgelist(data.getImgUrl(), true);
                holder.gridview.setNumColumns(3);
                DynamicMapItemAdapter dynamicMapItemAdapter = new DynamicMapItemAdapter(iamgelist, holder.getItemViewType());
                holder.gridview.setAdapter(dynamicMapItemAdapter);
                //-------------设置监听
                holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v,
                                            int position, long id) {
                        // The preview opens on the current activity from AppManager, starting at
                        // the tapped cell, over the same list the grid shows.
                        ImagePreview
                                .getInstance()
                                .setContext(AppManager.getAppManager().currentActivity())

                                .setImageList(iamgelist)

                                .setIndex(position)

                                .setEnableDragClose(true)

                                .start();
                    }
                });
                break;
            case 3:
                // A video row shows only its cover as a single cell, and a tap posts the post id,
                // cover and video URL for a subscriber to play.
                List<String> videolist = new ArrayList<>();
                videolist.add(data.getVideoImg());
                holder.gridview.setNumColumns(3);
                DynamicMapItemAdapter dynamicMapItemAdapter2 = new DynamicMapItemAdapter(videolist, holder.getItemViewType());
                holder.gridview.setAdapter(dynamicMapItemAdapter2);
                //-------------设置监听
                holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v,
                                            int position, long id) {
                        //发送动态视频事件
                        RxBus.getDefault().post(new DynamiceVideoEvent(data.getDynamicId(),data.getVideoImg(),data.getVideoUrl()));
                    }
                });
                break;
        }

        holder.tvThemeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first theme is sent, and only when the list is non-empty.
                if (data.getThemeNames() != null && !data.getThemeNames().isEmpty()) {
                    RxBus.getDefault().post(new ThemeDetailEvent(0, data.getThemeNames().get(0)));
                }
            }
        });

        // Flips isSign between 0 and 1 on the bound entity and restyles tvFollow, which is hidden
        // above.
        holder.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //更新关注状态
                if (data.getIsSign() == 0) {
                    data.setIsSign(1);
                } else {
                    data.setIsSign(0);
                }
                TextFollowUtils.setFollow(holder.tvFollow,data.getIsSign());
            }
        });

        holder.tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An isSign of 1 means already signed in, so the click only shows a toast.
                if(data.getIsSign()==1){
                    ToastUtils.showShortSafe("您已打卡！");
                    return;
                }

                // The last location is read as JSON under "location"; when parsing yields null,
                // the click does nothing.
                String strLocation = SPUtils.getInstance().getString("location");
                BDLocation bdLocation = GsonUtils.fromJson(strLocation, BDLocation.class);
                if(bdLocation!=null){
                    LatLng p1 = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    LatLng p2 = new LatLng(data.getLat(), data.getLon());
                    // The distance is cast to int, which truncates: 499.8 m becomes 499 and
                    // passes, while exactly 500 fails.
                    int length = (int) DistanceUtil.getDistance(p1, p2);
                    // 距离在 500 米以内才可打卡
                    if (length < 500) {
                        // The subscriber gets the banner position passed to this bind, along with
                        // the post id.
                        RxBus.getDefault().post(new ClockInEvent(position,data.getDynamicId()));
                    }else{
                        ToastUtils.showShortSafe("您当前不在该地点范围内！");
                    }
                }
            }
        });
    }


}
