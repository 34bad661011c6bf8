/*
 * Three binding adapters that format TextView content. One puts a fixed-colour prefix before reply
 * text, one colours a rank number by range, and one shows the distance from a stored location to a
 * theme entity, or hides the view when that distance can't be worked out.
 */
package com.calrivio.eveningnews.binding.textview;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.ThemeEntity;
import com.ralronor.R;

import me.goldze.mvvmhabit.utils.SPUtils;

public class TextViewAdapter {
    /**
     * 评论回复
     */
    @BindingAdapter(value = {"android:setTextDesc"})
    public static void setTextDesc(TextView textView, String content) {
        // Html.fromHtml turns the font tag into styled text, so only the prefix takes the fixed
        // colour.
        String desc = "<font color = '#171717'>编辑回复:</font>" + content;
        textView.setText(Html.fromHtml(desc));

    }

    /**
     * 排名
     */

    @SuppressLint("SetTextI18n")
    @BindingAdapter(value = {"android:setTextColorPosition"})
    public static void setTextColorPosition(TextView textView, int position) {
        textView.setText(position + " ");
        // Ranks 1–4 get the first colour and 5–6 the second; anything else, including 0, negatives
        // and 7 or more, gets the third. For example, 5 fails the first test and passes the
        // second.
        if (position > 0 && position < 5) {
            textView.setTextColor(textView.getResources().getColor(R.color.color_FE3251));
        } else if (position > 4 && position < 7) {
            textView.setTextColor(textView.getResources().getColor(R.color.color_F96A0E));
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.color_F9C00E));
        }

    }

    /**
     * 距离
     */
    @BindingAdapter(value = {"android:setTextDistance"})
    public static void setTextDistance(TextView textView, ThemeEntity themeEntity) {
        // The location is kept as a JSON string under the key "location" and parsed back into a
        // BDLocation here.
        String locationStr = SPUtils.getInstance().getString("location");
        BDLocation location = GsonUtils.fromJson(locationStr, BDLocation.class);
        // A latitude of exactly 0 counts as having no coordinates. INVISIBLE keeps the view's
        // space in the layout.
        if (location == null || themeEntity == null || themeEntity.getLat() == 0) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            LatLng start = new LatLng(location.getLatitude(), location.getLongitude());
            LatLng end = new LatLng(themeEntity.getLat(), themeEntity.getLon());
            double distance = DistanceUtil.getDistance(start, end);
            String distanceStr;
            // 1234.5 m gives "1.2km"; 850.7 m is cut to "850m" by the int cast. String.format uses
            // the default locale, so the decimal separator can vary.
            if (distance >= 1000.0) {
                distanceStr = String.format("%.1f", (distance / 1000.0)) + "km";
            } else {
                distanceStr = (int) distance + "m";
            }
            textView.setText("距离：" + distanceStr);
            textView.setVisibility(View.VISIBLE);

        }


    }
}
