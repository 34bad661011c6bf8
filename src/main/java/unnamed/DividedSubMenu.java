package unnamed;

import android.view.SubMenu;

/**
 * Combines the platform SubMenu with DividedMenu's group-divider toggle.
 */
public interface DividedSubMenu extends DividedMenu, SubMenu {
    @Override
    public void setGroupDividerEnabled(boolean groupDividerEnabled);
}
