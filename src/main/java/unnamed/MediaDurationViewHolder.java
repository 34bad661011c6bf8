/*
 * Shows a media item's duration in a recycler cell, styled once at construction from the shared
 * selector style. Each style value is applied only when the StyleUtils check accepts it, so a
 * rejected value leaves the layout's own appearance. After that, bindData only refreshes the
 * duration text for each item.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

public class MediaDurationViewHolder extends BaseRecyclerMediaHolder {
    private final TextView tv_duration;

    public MediaDurationViewHolder(@NonNull View itemView, SelectionConfig config) {
        super(itemView, config);
        tv_duration = (TextView) itemView.findViewById(R.id.tv_duration);
        SelectMainStyle adapterStyle = SelectorConfig.selectorStyle.getSelectMainStyle();
        int adapterDurationDrawableLeft = adapterStyle.getAdapterDurationDrawableLeft();
        if (StyleUtils.checkStyleValidity(adapterDurationDrawableLeft)) {
            tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(adapterDurationDrawableLeft, 0, 0, 0);
        }
        int adapterDurationTextSize = adapterStyle.getAdapterDurationTextSize();
        if (StyleUtils.checkSizeValidity(adapterDurationTextSize)) {
            tv_duration.setTextSize(adapterDurationTextSize);
        }
        int adapterDurationTextColor = adapterStyle.getAdapterDurationTextColor();
        if (StyleUtils.checkStyleValidity(adapterDurationTextColor)) {
            tv_duration.setTextColor(adapterDurationTextColor);
        }
        int adapterDurationBackgroundResources = adapterStyle.getAdapterDurationBackgroundResources();
        if (StyleUtils.checkStyleValidity(adapterDurationBackgroundResources)) {
            tv_duration.setBackgroundResource(adapterDurationBackgroundResources);
        }
        int[] adapterDurationGravity = adapterStyle.getAdapterDurationGravity();
        if (StyleUtils.checkArrayValidity(adapterDurationGravity)) {
            // Gravity rules replace the default bottom alignment only when the text view's parent
            // uses RelativeLayout params. Each array entry is then added as one RelativeLayout
            // rule; with any other params the gravity setting has no effect.
            if (tv_duration.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) tv_duration.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                for (int gravity : adapterDurationGravity) {
                    ((RelativeLayout.LayoutParams) tv_duration.getLayoutParams()).addRule(gravity);
                }
            }
        }
    }

    @Override
    public void bindData(LocalMedia media, int position) {
        super.bindData(media, position);
        // After the base class binds its shared parts, the raw duration from LocalMedia is turned
        // into display text by DateUtils.formatDurationTime.
        tv_duration.setText(DateUtils.formatDurationTime(media.getDuration()));
    }
}
