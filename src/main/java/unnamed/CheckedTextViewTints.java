/*
 * Non-instantiable static facade for reading and changing a CheckedTextView's check-mark tint
 * list, tint mode and drawable. Each public method forwards unchanged to a nested helper, which
 * calls the matching CheckedTextView method directly. No state is kept, so calls may come in any
 * order. A tint set here is read back by the matching getter.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewTints {
    /**
     * Private so the class is only used through its static methods.
     */
    private CheckedTextViewTints() {
    }

    public static ColorStateList getCheckMarkTintList(CheckedTextView checkedTextView) {
        return CheckMarkTintHelper.getTintList(checkedTextView);
    }

    public static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
        return CheckMarkDrawableHelper.getDrawable(checkedTextView);
    }

    public static void setCheckMarkTintList(CheckedTextView checkedTextView, ColorStateList colorStateList) {
        CheckMarkTintHelper.setTintList(checkedTextView, colorStateList);
    }

    public static PorterDuff.Mode getCheckMarkTintMode(CheckedTextView checkedTextView) {
        return CheckMarkTintHelper.getTintMode(checkedTextView);
    }

    public static void setCheckMarkTintMode(CheckedTextView checkedTextView, PorterDuff.Mode mode) {
        CheckMarkTintHelper.setTintMode(checkedTextView, mode);
    }

    /**
     * Holds the direct tint calls; each method passes its arguments and return value through
     * without checks.
     */
    private static class CheckMarkTintHelper {
        static ColorStateList getTintList(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkTintList();
        }

        static PorterDuff.Mode getTintMode(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkTintMode();
        }

        static void setTintList(CheckedTextView checkedTextView, ColorStateList colorStateList) {
            checkedTextView.setCheckMarkTintList(colorStateList);
        }

        static void setTintMode(CheckedTextView checkedTextView, PorterDuff.Mode mode) {
            checkedTextView.setCheckMarkTintMode(mode);
        }
    }

    /**
     * Kept apart from the tint helper and used only by getCheckMarkDrawable.
     */
    private static class CheckMarkDrawableHelper {
        static Drawable getDrawable(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkDrawable();
        }
    }
}
