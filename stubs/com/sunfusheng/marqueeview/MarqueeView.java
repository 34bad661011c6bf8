// Stand-in for sunfusheng's MarqueeView (com.sunfusheng.marqueeview, not served by any registry): a
// ViewFlipper that shows the given texts one after another and reports which one was tapped.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;
    private final List<CharSequence> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes from XML only reach ViewFlipper here, and no in or out animation is set, so
        // texts switch without the real MarqueeView's sliding; the interval stays fixed.
        setFlipInterval(INTERVAL_MS);
    }

    /** Shows the texts in turn, replacing any shown before. */
    public void startWithList(List<? extends CharSequence> list) {
        stopFlipping();
        removeAllViews();
        messages.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        messages.addAll(list);
        for (int i = 0; i < messages.size(); i++) {
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(messages.get(i));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            });
            addView(textView);
        }
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
