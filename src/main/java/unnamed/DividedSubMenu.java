package unnamed;

import androidx.core.internal.view.SupportMenu;

import android.view.SubMenu;

/**
 * Combines the platform SubMenu with SupportMenu's group-divider toggle.
 */
public interface DividedSubMenu extends SupportMenu, SubMenu {
    @Override
    public void setGroupDividerEnabled(boolean groupDividerEnabled);
}
