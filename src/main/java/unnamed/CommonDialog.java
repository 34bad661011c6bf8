/*
 * Shows a centered dialog with a title, body text and cancel and commit buttons. The constructor
 * inflates the layout, sets the text, routes both buttons to this class's onClick and then sizes
 * the window. showDialog builds and shows the dialog in one call. Cancel only dismisses. Commit
 * dismisses and then calls the optional ConfirmListener, which has to be set with
 * setOnDialogEventListener before the user taps.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.luck.picture.lib.R;

public class CommonDialog extends Dialog implements View.OnClickListener {

    private ConfirmListener listener;

    public CommonDialog(Context context, String title, String content) {
        super(context, R.style.Picture_Theme_Dialog);
        setContentView(R.layout.ps_common_dialog);
        Button btnCancel = findViewById(R.id.btn_cancel);
        Button btnCommit = findViewById(R.id.btn_commit);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvContent.setText(content);
        btnCancel.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        // Window sizing and centering run last, after setContentView has put the content in place.
        setDialogSize();
    }

    private void setDialogSize() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
        getWindow().setAttributes(layoutParams);
    }

    public static CommonDialog showDialog(Context context, String title, String content) {
        CommonDialog dialog = new CommonDialog(context, title, content);
        dialog.show();
        return dialog;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_commit) {
            // The dialog closes before onConfirm runs, and the null check allows commit with no
            // listener set.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public void setOnDialogEventListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 确认事件
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
