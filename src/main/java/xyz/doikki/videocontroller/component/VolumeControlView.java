/*
 * Shows a mute toggle button for a video player controller. Each constructor inflates the layout
 * and wires the button's click to doMute, which flips mute on the attached ControlWrapper,
 * refreshes the icon and tells an optional listener. attach must run before any click or state
 * callback, because those dereference controlWrapper. Player state changes move the button down by
 * topMargin only in full screen under one requested orientation.
 */
package xyz.doikki.videocontroller.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 音量控制视图
 */
public class VolumeControlView extends FrameLayout implements IControlComponent {

    /**
     * Its icon is set by updateVolumeState: volume_off while muted, volume_up otherwise.
     */
    private ImageView volumeButton;   // 音量调节按钮
    /**
     * Stays null until attach is called.
     */
    protected ControlWrapper controlWrapper;

    /**
     * Applied as the button's top margin in onPlayerStateChanged; zero unless the three-argument
     * constructor set it.
     */
    private int topMargin;
    /**
     * Only the three-argument constructor sets this; otherwise it stays null and doMute skips the
     * notification.
     */
    private VolumeChangeListener listener;

    public interface VolumeChangeListener {
        void onChange(boolean isVolumeOff);
    }

    public VolumeControlView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        volumeButton = (ImageView) findViewById(R.id.volume_btn);
        volumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMute();
            }
        });
    }

    /**
     * This is the only constructor that stores a top margin and a listener.
     */
    public VolumeControlView(Context context, int topMargin, VolumeChangeListener listener) {
        super(context);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        volumeButton = (ImageView) findViewById(R.id.volume_btn);
        volumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMute();
            }
        });
        this.topMargin = topMargin;
        this.listener = listener;
    }

    public VolumeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        volumeButton = (ImageView) findViewById(R.id.volume_btn);
        volumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMute();
            }
        });
    }

    public VolumeControlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        volumeButton = (ImageView) findViewById(R.id.volume_btn);
        volumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMute();
            }
        });
    }

    /**
     * An overriding layout must still hold an ImageView with id volume_btn, since every
     * constructor looks it up and sets its click listener.
     */
    protected int getLayoutId() {
        return R.layout.layout_volume_control;
    }

    /**
     * Negates the current state, writes it, then re-reads isMute for both the icon and the
     * listener. For example, unmuted becomes setMute(true), the icon changes to volume_off and the
     * listener gets onChange(true).
     */
    private void doMute() {
        boolean isMute = !controlWrapper.isMute();
        controlWrapper.setMute(isMute);
        updateVolumeState();
        if (listener != null) {
            listener.onChange(controlWrapper.isMute());
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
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
        // Only play state 1 resyncs the icon; other states leave it as it is.
        if (playState == 1) {
            updateVolumeState();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // If no Activity is found from the context, the button's margins stay as they were.
        if (activity != null) {
            int activityOrientation = activity.getRequestedOrientation();
            FrameLayout.LayoutParams params = (LayoutParams) volumeButton.getLayoutParams();
            // The top margin applies only when the requested orientation equals 1 and the player
            // is full screen. Every other case resets the margins to zero, which clears a margin
            // left from an earlier full-screen state.
            if (activityOrientation == 1) {
                if (controlWrapper.isFullScreen()) {
                    params.setMargins(0, topMargin, 0, 0);
                } else {
                    params.setMargins(0, 0, 0, 0);
                }
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            // The params are reassigned so the changed margins take effect in the layout.
            volumeButton.setLayoutParams(params);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    public void updateVolumeState() {
        volumeButton.setImageResource(controlWrapper.isMute()
                ? R.drawable.volume_off_icon : R.drawable.volume_up_icon);
    }
}
