/*
 * Static helpers that set a menu item's content description or tooltip text through
 * MenuItemWrapper's compat setters and return the MenuItem those setters give back.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.MenuItem;

import androidx.annotation.NonNull;

public final class MenuItemCompat {

    /**
     * TargetApi only silences lint's API-level check and adds no runtime version check.
     */
    @TargetApi(26)
    public static MenuItem setItemContentDescription(@NonNull MenuItemWrapper menuItemWrapper, CharSequence contentDescription) {
        MenuItem menuItem = menuItemWrapper.setContentDescriptionCompat(contentDescription);
        return menuItem;
    }

    @TargetApi(26)
    public static MenuItem setItemTooltipText(@NonNull MenuItemWrapper menuItemWrapper, CharSequence tooltipText) {
        MenuItem menuItem = menuItemWrapper.setTooltipTextCompat(tooltipText);
        return menuItem;
    }

}
