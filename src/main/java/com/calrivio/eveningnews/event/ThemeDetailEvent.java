package com.calrivio.eveningnews.event;

/**
 * Posted when a theme is tapped on the map screen's cards or theme list; the map screen opens the
 * theme's detail page with its id and name.
 */
public class ThemeDetailEvent {

    private final int themeId;

    private final String themeName;

    public ThemeDetailEvent(int themeId, String themeName) {
        this.themeId = themeId;
        this.themeName = themeName;
    }

    public int getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }
}
