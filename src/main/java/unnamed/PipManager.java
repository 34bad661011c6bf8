/*
 * A process-wide singleton that moves a VideoView into a small overlay window and back. Callers
 * first hand over the player, the page class and the news item, then call startFloatWindow.
 * stopFloatWindow removes the window but keeps the player, so a screen can take it back. reset
 * releases the player and clears the page data, but only once the window is gone. The close button
 * stops the window, releases the player and posts "close_pip_view" on RxBus.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calrivio.eveningnews.entity.NewsDetailEntity;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Picture in picture: a video keeps playing in a small window over other screens. A tap on the
 * window opens the video's page again; its close button ends the window and tells the video
 * lists ("close_pip_view") that they may take the player back.
 */
public class PipManager {

    /**
     * Created lazily in getInstance, which is synchronized, so concurrent first calls share one
     * instance.
     */
    private static PipManager instance;

    private final WindowManager windowManager;
    private FrameLayout floatView;
    private VideoView videoView;
    /**
     * True only between the addView in startFloatWindow and the removeView in stopFloatWindow.
     * pause, resume and reset all read it.
     */
    private boolean isShowing;
    private Class<?> actClass;
    private NewsDetailEntity newsInfoEntity;

    private PipManager() {
        windowManager = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized PipManager getInstance() {
        if (instance == null) {
            instance = new PipManager();
        }
        return instance;
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    /** the page a tap on the window goes back to */
    public void setActClass(Class<?> actClass) {
        this.actClass = actClass;
    }

    public void setNewsInfoEntity(NewsDetailEntity newsInfoEntity) {
        this.newsInfoEntity = newsInfoEntity;
    }

    public boolean isStartFloatWindow() {
        return isShowing;
    }

    public void startFloatWindow() {
        // A second start while the window shows, or a start before any player was set, does
        // nothing.
        if (isShowing || videoView == null) {
            return;
        }
        Context context = BaseApplication.getInstance();
        // A view can have only one parent, so the player has to leave its current page before it
        // can go into the overlay.
        removeFromParent(videoView);
        floatView = new FrameLayout(context);
        floatView.setBackgroundColor(Color.BLACK);
        floatView.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(18);
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is removed before the player is released, and the event is posted
                // last, so listeners see a closed window and a released player.
                stopFloatWindow();
                if (videoView != null) {
                    videoView.release();
                }
                RxBus.getDefault().post(new StringEvent("close_pip_view"));
            }
        });
        floatView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        // Taps that miss the close button reach the frame and reopen the video's page.
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage();
            }
        });
        // Worked example: a 1080-pixel-wide screen gives a width of 648 and a height of 648*9/16 =
        // 364 (integer division), with the window raised 216 pixels from the bottom-right corner.
        int width = context.getResources().getDisplayMetrics().widthPixels * 3 / 5;
        // TYPE_APPLICATION_OVERLAY is the overlay type from Android O onward; TYPE_PHONE is used
        // below that. FLAG_NOT_FOCUSABLE keeps key input with the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, width * 9 / 16,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.y = width / 3;
        windowManager.addView(floatView, params);
        isShowing = true;
    }

    public void stopFloatWindow() {
        if (!isShowing) {
            return;
        }
        windowManager.removeView(floatView);
        // The player is detached from the discarded frame but not released, so a screen can add it
        // to its own layout again.
        removeFromParent(videoView);
        floatView = null;
        isShowing = false;
    }

    public void pause() {
        if (isShowing && videoView != null) {
            videoView.pause();
        }
    }

    public void resume() {
        if (isShowing && videoView != null) {
            videoView.resume();
        }
    }

    /**
     * Lets go of the player once the window is closed (while it shows, the window keeps it).
     */
    public void reset() {
        // Does nothing while the window shows, so the player on screen is never released from
        // here.
        if (isShowing) {
            return;
        }
        if (videoView != null) {
            removeFromParent(videoView);
            // The controller is cleared before release, so the released player keeps no reference
            // to the old page's controls.
            videoView.setVideoController(null);
            videoView.release();
            videoView = null;
        }
        actClass = null;
        newsInfoEntity = null;
    }

    private void openPage() {
        if (actClass == null) {
            return;
        }
        Context context = BaseApplication.getInstance();
        Intent intent = new Intent(context, actClass);
        // The start comes from the application context rather than an activity, which requires
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // Without a news item the page still opens, but with an empty bundle.
        if (newsInfoEntity != null) {
            bundle.putString("id", newsInfoEntity.getId());
            bundle.putParcelable("newsDetail", newsInfoEntity);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Does nothing for a null view or for a parent that is not a ViewGroup.
     */
    private static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
