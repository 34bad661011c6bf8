/*
 * Shows theme entries as cards with a cover, title, heat value, distance from a saved location,
 * and a rank badge for the first three rows. The saved location is read once in the constructor,
 * from the "location" preference parsed as JSON, and each bind compares it with the theme's
 * coordinates. Clicks are not handled here: the card and its join button each post an event on
 * RxBus for other code to act on.
 */
package com.calrivio.eveningnews.ui.dynamic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.ThemeEntity;
import com.calrivio.eveningnews.event.JumpEvent;
import com.calrivio.eveningnews.event.ThemeDetailEvent;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.ralronor.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 一个经典的RecycleView的Adapter(包含ViewHolder)
 */
public class CustomRecycleViewAdapter extends RecyclerView.Adapter<CustomRecycleViewAdapter.ViewHolder>{

    /**
     * Kept as given, and both the item count and binding read from it directly by position.
     */
    private List<ThemeEntity> mDataList;
    /**
     * When this is null, every row's distance label is hidden.
     */
    BDLocation bdLocation;

    public CustomRecycleViewAdapter(List<ThemeEntity> list){
        this.mDataList=list;
        // Read only once per adapter, so a location saved later is not used until a new adapter is
        // built.
        String strLocation = SPUtils.getInstance().getString("location");
        bdLocation = GsonUtils.fromJson(strLocation, BDLocation.class);
    }

    //创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, and the parent is
        // passed only to supply layout params.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_theme_recycleview,parent,false);
        ViewHolder holder=new ViewHolder(view);
        return holder;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(CustomRecycleViewAdapter.ViewHolder holder, int position) {
        ThemeEntity data = mDataList.get(position);
        // Corner radius of 3 for the rounded cover.
        GlideUtils.loadRoundCircleImage(BaseApplication.getInstance(), data.getCoverImage(), holder.iv, 3.f);

        holder.tvtTitle.setText(data.getTitle());
        holder.tvHeatValue.setText(data.getHeatValue());

        // A latitude of exactly 0 counts as no coordinates for the theme. INVISIBLE keeps the
        // label's space, so rows stay aligned.
        if (bdLocation != null && data.getLat() != 0) {
            holder.tvDistance.setVisibility(View.VISIBLE);
            LatLng p1 = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            LatLng p2 = new LatLng(data.getLat(), data.getLon());
            // Straight-line distance in metres between the saved location and the theme.
            double distance = DistanceUtil.getDistance(p1, p2);

            // Example: 1530 m becomes "1.5km", while 999.7 m is cut by the int cast to "999m". The
            // format uses the default locale.
            if (distance >= 1000) {
                String mistance = String.format("%.1f", distance / 1000);
                holder.tvDistance.setText("距离："+mistance + "km");
            } else {
                String mistance = ""+(int) distance;
                holder.tvDistance.setText("距离："+mistance + "m");
            }
        } else {
            holder.tvDistance.setVisibility(View.INVISIBLE);
        }

        // The badge comes from list position alone: rows 0 to 2 get badges 1 to 3 and all others
        // are GONE. Each case sets visibility, so recycled rows reset.
        switch (position) {
            case 0:
                holder.ivPostion.setVisibility(View.VISIBLE);
                holder.ivPostion.setImageResource(R.mipmap.icon_top1);
                break;
            case 1:
                holder.ivPostion.setVisibility(View.VISIBLE);
                holder.ivPostion.setImageResource(R.mipmap.icon_top2);
                break;
            case 2:
                holder.ivPostion.setVisibility(View.VISIBLE);
                holder.ivPostion.setImageResource(R.mipmap.icon_top3);
                break;
            default:
                holder.ivPostion.setVisibility(View.GONE);
                break;
        }

        //外层点击事件
        holder.itemView.setOnClickListener(view -> {
            // Card clicks post the theme id with an empty second argument.
            RxBus.getDefault().post(new ThemeDetailEvent(data.getThemeId(), ""));
        });

        holder.btnJoinIn.setOnClickListener(v -> {
            // The join button posts the target activity name together with the whole theme entity.
            RxBus.getDefault().post(new JumpEvent("PublishDynamicActivity", data));
        });

    }

    //返回数据的总个数
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView iv;
        TextView tvtTitle;
        TextView tvHeatValue;
        TextView tvDistance;
        Button btnJoinIn;
        ImageView ivPostion;

        /**
         * Child views are looked up once per holder and reused on every rebind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tvtTitle = itemView.findViewById(R.id.tv_title);
            tvHeatValue = itemView.findViewById(R.id.tv_heat_value);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            btnJoinIn = itemView.findViewById(R.id.btn_join_in);
            ivPostion = itemView.findViewById(R.id.iv_postion);

        }
    }

}
