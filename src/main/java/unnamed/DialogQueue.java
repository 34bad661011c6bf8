/*
 * Holds DialogX dialogs in order and shows them one at a time: show displays the head, and
 * showNext drops the head and displays the following one. add queues only dialogs that are neither
 * showing nor about to show, and links each queued dialog back to this queue.
 */
package unnamed;

import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.ArrayList;

public class DialogQueue {
    ArrayList<BaseDialog> dialogs;

    public static DialogQueue create(BaseDialog... dialogs) {
        DialogQueue dialogList = new DialogQueue();
        for (BaseDialog dialog : dialogs) {
            dialogList.add(dialog);
        }
        return dialogList;
    }

    public DialogQueue add(BaseDialog dialog) {
        if (dialogs == null) {
            dialogs = new ArrayList<>();
        }
        if (!dialog.isShow() && !dialog.isPreShow()) {
            dialog.setDialogListBuilder(this);
            dialogs.add(dialog);
        }
        return this;
    }

    public boolean isEmpty() {
        if (dialogs == null) {
            return true;
        }
        return dialogs.isEmpty();
    }

    public DialogQueue show() {
        if (dialogs != null && !dialogs.isEmpty()) {
            dialogs.get(0).show();
        }
        return this;
    }

    public void showNext() {
        if (dialogs != null && !dialogs.isEmpty()) {
            // The head stays in the list while it is shown, so showNext must remove it before
            // showing the next one; on an empty or null list nothing happens.
            dialogs.remove(dialogs.get(0));
            if (!dialogs.isEmpty()) {
                dialogs.get(0).show();
            }
        }
    }
}
