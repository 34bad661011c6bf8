/*
 * Fills a bubble dialog with a vertical column of text rows, one for each entry of LABELS, and
 * sends a row tap to the single OnTypeClickListener set after construction. LABELS and SPEEDS are
 * parallel arrays, so index i of one belongs to index i of the other.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.xujiaji.happybubble.BubbleDialog;

/**
 * Bubble under the speed button of the short-video player with the speeds "正常", "1.5倍" and
 * "2倍"; the current speed is marked, and a tap reports the chosen label.
 */
public class SpeedBubbleDialog extends BubbleDialog {

    private static final String[] LABELS = {"正常", "1.5倍", "2倍"};
    /**
     * Must keep the same length and order as LABELS, because the loop reads both arrays with the
     * same i.
     */
    private static final float[] SPEEDS = {1f, 1.5f, 2f};

    private OnTypeClickListener typeClickListener;

    public SpeedBubbleDialog(Context context, float currentSpeed) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = ConvertUtils.dp2px(10);
        for (int i = 0; i < LABELS.length; i++) {
            // A final local per iteration, so each row's listener reports its own label.
            final String label = LABELS[i];
            TextView item = new TextView(context);
            item.setText(label);
            item.setTextSize(14);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            // Compared with a tolerance because the speeds are floats. For example, 1.5f
            // highlights the second row, while 1.25f matches no row and all three stay grey.
            item.setTextColor(Math.abs(SPEEDS[i] - currentSpeed) < 0.01f ? Color.parseColor("#EB3700") : Color.parseColor("#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after construction still works;
                    // with none set, a tap does nothing.
                    if (typeClickListener != null) {
                        typeClickListener.onClick(label);
                    }
                }
            });
            list.addView(item);
        }
        addContentView(list);
    }

    public void setTypeClickListener(OnTypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

    public interface OnTypeClickListener {
        void onClick(String item);
    }
}
