/*
 * Builds the picture picker's title bar, bottom bar and main selection styles in the app's
 * colours. Each method creates a fresh style object on every call and resolves its colours through
 * the given context. White is used for the backgrounds, color_9f9f9f for unselected text and
 * color_EB3700 for selected text.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.ralronor.R;

/**
 * The picture picker in the app's look: white bars with dark text, the app's red for what is
 * selected.
 */
public class PictureStyleProvider {

    /**
     * Only the background and the title text colour are set; every other title bar option keeps
     * the library default.
     */
    public static TitleBarStyle getTitleBarStyle(Context context) {
        TitleBarStyle style = new TitleBarStyle();
        style.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.white));
        style.setTitleTextColor(ContextCompat.getColor(context, R.color.color_171717));
        return style;
    }

    public static BottomNavBarStyle getBottomNavBarStyle(Context context) {
        BottomNavBarStyle style = new BottomNavBarStyle();
        // The library's setter name is spelled "Nar", so it has to be called exactly as written.
        style.setBottomNarBarBackgroundColor(ContextCompat.getColor(context, R.color.white));
        style.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.color_9f9f9f));
        // The preview label uses the same selected colour as getSelectMainStyle, so both bars mark
        // selection alike.
        style.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.color_EB3700));
        return style;
    }

    public static SelectMainStyle getSelectMainStyle(Context context) {
        SelectMainStyle style = new SelectMainStyle();
        style.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
        // Asks for dark status bar content, which is what keeps it readable on the white status
        // bar colour set just above.
        style.setDarkStatusBarBlack(true);
        style.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.white));
        style.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.color_9f9f9f));
        style.setSelectTextColor(ContextCompat.getColor(context, R.color.color_EB3700));
        return style;
    }
}
