/*
 * A mutable holder for one integer theme id, readable through the public field or the getter.
 */
package unnamed;

public class ThemeConfig {
    public int themeId;

    public ThemeConfig(int themeId) {
        this.themeId = themeId;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }
}
