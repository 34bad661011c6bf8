/*
 * Tap-to-pause overlay for a feed video player. It inflates a thumbnail, play button, seek bar and
 * time label, and once attach supplies the ControlWrapper it follows playback through
 * onPlayStateChanged and setProgress. A touch becomes a click only when the finger moves less than
 * the system touch slop, and the click toggles playback. Dragging the seek bar sets isTracking, so
 * player progress stops overwriting the thumb until the drag ends and the seek is sent.
 */
package com.calrivio.eveningnews.ui.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralronor.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 仿抖音播放界面的控制器
 */
public class TikTokView extends FrameLayout
        implements IControlComponent, SeekBar.OnSeekBarChangeListener{

    private ControlWrapper controlWrapper;
    private final ImageView thumbView, playButton;
    private SeekBar seekBar;
    private TextView timeView;
    private boolean isTracking;
    /**
     * System touch slop in pixels, read in each constructor. onTouchEvent compares the finger's
     * movement on each axis against it.
     */
    private final int touchSlop;
    /**
     * Position of the last ACTION_DOWN, kept until the matching ACTION_UP.
     */
    private int downX, downY;

    public TikTokView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        seekBar = findViewById(R.id.seekBar);
        timeView = findViewById(R.id.tv_time);
        seekBar.setOnSeekBarChangeListener(this);
        setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The null check covers taps that arrive before attach has supplied
                            // the wrapper.
                            if (controlWrapper != null) {
                                controlWrapper.togglePlay();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Each state is logged with hashCode to tell player instances apart. IDLE shows the cover
        // thumbnail. PLAYING hides thumbnail and play button and starts progress callbacks. PAUSED
        // shows the play button, PREPARED only logs, and ERROR shows a toast.
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                thumbView.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + hashCode());
                thumbView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                thumbView.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + hashCode());
                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {
        // While the user drags, player updates are ignored so the thumb stays under the finger.
        if (isTracking) {
            return;
        }
        if (seekBar != null) {
            // A zero or negative duration disables the bar instead of dividing by it. Otherwise
            // the position is scaled to the bar's range: 50000 ms of 200000 ms with a max of 1000
            // gives 250.
            if (duration > 0) {
                seekBar.setEnabled(true);
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            // The buffer is shown as percent times 10, so 40 gives 400. At 95 or above the bar is
            // filled to its max.
            if (percent >= 95) {
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
            }
            if (timeView != null) {
                // The label shows remaining time, duration minus position.
                timeView.setText(PlayerUtils.stringForTime(duration - position));
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the label, and here it shows the target time under the thumb
        // rather than the remaining time. The seek itself waits for onStopTrackingTouch.
        if (!fromUser) {
            return;
        }
        long newPosition = (controlWrapper.getDuration() * progress) / this.seekBar.getMax();
        if (timeView != null) {
            timeView.setText(PlayerUtils.stringForTime((int) newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops progress callbacks and the controller's fade-out so neither fights the drag.
        isTracking = true;
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controlWrapper.getDuration();
        // The target is computed in long arithmetic, since duration times progress can pass the
        // int range: 3,600,000 ms times 1000 does. The seek is sent before tracking ends and
        // progress restarts.
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo((int) newPosition);
        isTracking = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Same setup as the one-argument constructor; this is the signature Android uses when
        // inflating the view from XML.
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        seekBar = findViewById(R.id.seekBar);
        timeView = findViewById(R.id.tv_time);
        seekBar.setOnSeekBarChangeListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (controlWrapper != null) {
                        controlWrapper.togglePlay();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        seekBar = findViewById(R.id.seekBar);
        timeView = findViewById(R.id.tv_time);
        seekBar.setOnSeekBarChangeListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (controlWrapper != null) {
                        controlWrapper.togglePlay();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view. On
        // ACTION_UP, a move under touchSlop on both axes counts as a tap, e.g. slop 8 with a 5 px
        // and 3 px move. performClick then runs the listener that toggles playback.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                if (Math.abs(upX - downX) < touchSlop && Math.abs((upY - downY)) < touchSlop) {
                    performClick();
                }
                break;
        }
        // Every other action, and ACTION_UP itself, reports false.
        return false;
    }
}
