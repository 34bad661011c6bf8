/*
 * A DialogFragment whose dialog is an AppCompatDialog built with the fragment's theme. Its
 * setupDialog requests window features through the AppCompat call for such dialogs and leaves any
 * other dialog to the base class.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AppCompatDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog fragment that builds a AppCompatDialog with the fragment's theme.
 */
public class ThemedDialogFragment extends DialogFragment {

    public ThemedDialogFragment() {
    }

    public ThemedDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme returns the theme chosen for this fragment, so the dialog is built with it.
        return new AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof AppCompatDialog) {
            AppCompatDialog td = (AppCompatDialog) dialog;
            // Styles 1 and 2 only remove the title; style 3 also makes the window neither
            // focusable nor touchable, and any other value changes nothing.
            switch (style) {
                case 1:
                case 2:
                    // 防止出现空白 TitleBar
                    td.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    break;
                case 3:
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // 防止出现空白 TitleBar
                    td.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    break;
            }
        } else {
            // A dialog that is not an AppCompatDialog keeps the base DialogFragment handling.
            super.setupDialog(dialog, style);
        }
    }
}
