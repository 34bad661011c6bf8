/*
 * Static helpers that fill TextViews: HTML text, a fixed disclaimer with a tappable link, a rank
 * number coloured by range, an HTML reply with a fixed label, and the distance from the last saved
 * location to a theme.
 */
package unnamed;

import me.goldze.mvvmhabit.utils.SPUtils;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.calrivio.eveningnews.entity.ThemeEntity;
import com.ralronor.R;

public class TextBindingAdapters {
    public static void setHtmlText(TextView textView, String value) {
        // The value is parsed as HTML, so its tags become styling rather than visible text.
        textView.setText(Html.fromHtml(value));
    }

    public static void setSpannableString(TextView textView, String value) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append("免责声明：示例News 客户端的所有新闻报道及文章，均按相关法律规定要求免责。");
        spanStr.append("查看完整声明");
        // 39 is the length of the notice text; the link text follows it
        spanStr.setSpan(new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(View view) {
                NewsJumpRouter.openH5Page("https://m.news-app.example/app/protocol/disclaimer.html", "示例News免责声明", view.getContext());
            }
        }, 39, spanStr.length(), 33);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#EB3700")), 39, spanStr.length(), 33);
        spanStr.setSpan(new AbsoluteSizeSpan(14, true), 39, spanStr.length(), 18);
        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanStr);
    }

    public static void setTextColorPosition(TextView textView, int value) {
        // A space follows the number. Values 1 to 4 get the first colour and 5 to 6 the second; 0,
        // negatives and 7 or more fall to the last.
        textView.setText(value + " ");
        if (value > 0 && value < 5) {
            textView.setTextColor(textView.getResources().getColor(R.color.color_FE3251));
        } else if (value > 4 && value < 7) {
            textView.setTextColor(textView.getResources().getColor(R.color.color_F96A0E));
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.color_F9C00E));
        }
    }

    public static void setTextDesc(TextView textView, String value) {
        // The label is wrapped in a dark font tag, and value is appended as raw HTML after it.
        textView.setText(Html.fromHtml("<font color = '#171717'>编辑回复:</font>" + value));
    }

    public static void setTextDistance(TextView textView, ThemeEntity value) {
        // The last location is read as JSON from the "location" preference key.
        BDLocation location = com.blankj.utilcode.util.GsonUtils.fromJson(SPUtils.getInstance().getString("location"), BDLocation.class);
        // INVISIBLE keeps the view's space in the layout; a latitude of exactly 0 is treated as
        // having no coordinates.
        if (location == null || value == null || value.getLat() == 0.0d) {
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        double lat = DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(value.getLat(), value.getLon()));
        // At 1000 m or more the distance shows in km to one decimal (1534 m gives "1.5km"); below
        // that it is truncated to whole metres (850.7 m gives "850m").
        textView.setText("距离：" + (lat >= 1000.0d ? String.format("%.1f", Double.valueOf(lat / 1000.0d)) + "km" : ((int) lat) + "m"));
        textView.setVisibility(View.VISIBLE);
    }
}
