// Stand-in for the Tencent UGCKit publish view (closed SDK, no registry serves it). Publishing
// needs the LiteAV SDK's licence, which the stand-in never has (TXUGCBase answers unlicensed):
// setPublishPath shows the failure and a cancel button; the publish never completes, and the
// cancel button reports onPublishCancel.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ugc.TXUGCBase;

public class UGCKitVideoPublish extends FrameLayout {
    public interface OnPublishListener {
        void onPublishCancel();

        void onPublishComplete();
    }

    private OnPublishListener listener;
    private final TextView status;

    public UGCKitVideoPublish(Context context) {
        this(context, null);
    }

    public UGCKitVideoPublish(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UGCKitVideoPublish(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        status = new TextView(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPublishCancel();
                }
            }
        });
        column.addView(status);
        column.addView(cancel);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This stub never reads videoPath, coverPath, accessToken, title or the cover size; it only
     * runs the licence check. UGCKit's view uses the path to publish the video.
     */
    public void setPublishPath(String videoPath, String coverPath, String accessToken, String title,
                               int coverWidth, int coverHeight) {
        if (TXUGCBase.getInstance().checkLicence(getContext()) != TXUGCBase.LICENCE_OK) {
            status.setText("Publish failed: the video SDK is not licensed");
        }
    }

    public void setCacheEnable(boolean cacheEnable) {
    }

    public void setOnPublishListener(OnPublishListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }
}
