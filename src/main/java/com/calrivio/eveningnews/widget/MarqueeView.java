/*
 * Shows a list of lines one at a time, sliding each new line up into place every few seconds, and
 * reports taps with the tapped line's index. startWithList rebuilds one TextView child per entry
 * and starts the flipper's timer only when there are at least two entries. The constructor sets up
 * the timer and the two slide animations. The texts list and the click listener are shared state.
 * The listener is read when a tap happens, so it can be set before or after startWithList.
 */
package com.calrivio.eveningnews.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical text ticker: shows one line of a list at a time and scrolls to the next one every few
 * seconds; a tap reports the line's position.
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Each line stays on screen for 3000 ms, and each flip animation runs for 500 ms inside that
     * time.
     */
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    /**
     * Holds the entries currently shown, in the same order as the child views, so the index in
     * this list is the position passed to the click listener.
     */
    private final List<CharSequence> texts = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        // The incoming line starts one own height below (Y = 1f) and moves to 0. The outgoing line
        // moves from 0 to one height above (-1f), so the text scrolls upward.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_MS);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_MS);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Shows these lines, starting with the first; with more than one line they take turns.
     */
    public void startWithList(List<? extends CharSequence> list) {
        // The timer is stopped before the children are removed, so no flip runs against a
        // half-rebuilt set of views.
        stopFlipping();
        removeAllViews();
        texts.clear();
        // A null list is treated like an empty one: there are no children and nothing is shown.
        if (list != null) {
            texts.addAll(list);
        }
        for (int i = 0; i < texts.size(); i++) {
            // The index is copied into a final local so each click listener keeps its own row
            // number. With three entries, the second view reports 1.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(texts.get(i));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single entry stays still. For example, with three entries the views cycle 0, 1, 2 and
        // back to 0.
        if (texts.size() > 1) {
            startFlipping();
        }
    }

    /**
     * Returns the live internal list, not a copy. Changing it does not touch the views already
     * built from it.
     */
    public List<CharSequence> getTexts() {
        return texts;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
