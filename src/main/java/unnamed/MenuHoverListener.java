/*
 * Callback pair that reports when a hover enters or leaves an item of an AppCompat MenuBuilder;
 * both arguments are non-null.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuHoverListener {
    void onItemHoverEnter(@NonNull MenuBuilder menu,
                          @NonNull MenuItem item);

    void onItemHoverExit(@NonNull MenuBuilder menu,
                         @NonNull MenuItem item);
}
