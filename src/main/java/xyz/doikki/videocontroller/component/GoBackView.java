package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import xyz.doikki.videocontroller.R;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The mute toggle with a back arrow in the top-left corner. The arrow runs the screen's callback
 * (the video detail hands its player to the floating window there).
 */
public class GoBackView extends VolumeControlView {

    public GoBackView(Context context, int topMargin, View.OnClickListener backListener, VolumeChangeListener listener) {
        super(context, topMargin, listener);
        ImageView backButton = new ImageView(context);
        backButton.setImageResource(R.drawable.dkplayer_ic_action_arrow_back);
        int size = PlayerUtils.dp2px(context, 40);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.START);
        params.topMargin = topMargin;
        addView(backButton, params);
        backButton.setOnClickListener(backListener);
    }
}
