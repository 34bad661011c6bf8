package com.calrivio.eveningnews.mediasession.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Progress bar of the audio player: while a track plays it moves on by itself (an animation to
 * the end of the track over the remaining time), and stops where it is when playback pauses.
 */
public class MediaSeekBar extends AppCompatSeekBar {

    private ValueAnimator progressAnimator;

    public MediaSeekBar(Context context) {
        super(context);
    }

    public MediaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Moves the progress from start to end in durationMs milliseconds.
     */
    public void startProgressAnima(int start, int end, int durationMs) {
        stopProgressAnima();
        if (end <= start || durationMs <= 0) {
            setProgress(Math.max(start, 0));
            return;
        }
        progressAnimator = ValueAnimator.ofInt(start, end).setDuration(durationMs);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((int) animation.getAnimatedValue());
            }
        });
        progressAnimator.start();
    }

    public void stopProgressAnima() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopProgressAnima();
        super.onDetachedFromWindow();
    }
}
