package unnamed;

import android.content.DialogInterface;

/**
 * 确认对话框点击事件监听
 */
public interface ConfirmDialogListener {
    /**
     * 确认监听
     *
     * @param dialog
     */
    void onOkClick(DialogInterface dialog);

    /**
     * 取消监听
     *
     * @param dialog
     */
    void onCancelClick(DialogInterface dialog);
}
