/*
 * Abstract source of an int icon for a dialog button, chosen from the dialog, button index and
 * button text, with a light or dark mode auto-tint flag that is false unless the one-argument
 * constructor sets it.
 */
package unnamed;

import com.kongzue.dialogx.interfaces.BaseDialog;

public abstract class DialogIconProvider<D extends BaseDialog> {
    private boolean autoTintIcon = false;

    public DialogIconProvider() {
    }

    public boolean isAutoTintIconInLightOrDarkMode() {
        return this.autoTintIcon;
    }

    public DialogIconProvider(boolean autoTintIcon) {
        this.autoTintIcon = autoTintIcon;
    }

    public abstract int getIcon(D dialog, int buttonIndex, String buttonText);
}
