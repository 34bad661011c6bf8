/*
 * Works as a control component of the doikki VideoView: the controller attaches a ControlWrapper
 * and reports play states, and this view shows or hides its cover parts to match. Idle shows the
 * thumbnail and the play label, preparing swaps the label for the spinner, and an aborted start
 * shows the mobile-network warning. Every other state hides the whole cover. Taps call
 * controlWrapper.start, and none of them act before attach.
 */
package com.calrivio.eveningnews.ui.video.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * The video player's cover before playback: the thumbnail ("thumb"), a play label that the lists
 * fill with the duration ("start_play", a TextView), a loading spinner and the mobile-network
 * warning. It shows until playback starts and comes back when the player goes idle.
 */
public class PrepareView extends FrameLayout implements IControlComponent {
    /**
     * Null until attach, which is why every click handler checks it.
     */
    private ControlWrapper controlWrapper;
    private final View thumb;
    private final View startPlay;
    private final View loading;
    private final View netWarning;

    public PrepareView(Context context) {
        this(context, null);
    }

    public PrepareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrepareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_prepare_view, this, true);
        thumb = findViewById(R.id.thumb);
        startPlay = findViewById(R.id.start_play);
        loading = findViewById(R.id.loading);
        netWarning = findViewById(R.id.net_warning_layout);
        // The warning's button allows mobile data on the shared VideoViewManager, not only on this
        // player, and then starts playback.
        findViewById(R.id.status_btn).setOnClickListener(v -> {
            netWarning.setVisibility(GONE);
            VideoViewManager.instance().setPlayOnMobileNetwork(true);
            if (controlWrapper != null) {
                controlWrapper.start();
            }
        });
    }

    /** A tap on the cover starts playback. */
    public void setClickStart() {
        // Without this call, a tap on the cover does nothing; in this class only the warning's
        // button starts playback otherwise.
        setOnClickListener(v -> {
            if (controlWrapper != null) {
                controlWrapper.start();
            }
        });
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                // bringToFront keeps the cover above the video surface and the other components.
                setVisibility(VISIBLE);
                bringToFront();
                thumb.setVisibility(VISIBLE);
                startPlay.setVisibility(VISIBLE);
                // The spinner and the warning are reset here because a player returning to idle
                // may have left either one visible.
                loading.setVisibility(GONE);
                netWarning.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARING:
                setVisibility(VISIBLE);
                bringToFront();
                // The thumbnail is left as it was, so it keeps covering the surface while the
                // spinner shows.
                startPlay.setVisibility(GONE);
                netWarning.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                // Only the warning changes; the thumbnail and the label keep their previous state
                // underneath it.
                netWarning.setVisibility(VISIBLE);
                netWarning.bringToFront();
                break;
            default:
                // Any other play state, such as playing, hides the whole cover.
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
