/*
 * Plain holder for skin assets: two display flags, image references for the logo, the top
 * background and the tab bar, and one TabConfig for each of five bottom tabs. It has no logic, and
 * getters return exactly what was set, so unset strings and tab configs are null and unset flags
 * are false. A SkinConfigEntity holds one of these through setSkinConfigJsonFileEntity.
 */
package com.calrivio.eveningnews.entity;

public class SkinConfigJsonFileEntity {
    /**
     * Primitive flags default to false when never set.
     */
    boolean needFullScream;
    boolean needLightStatusBar;
    /**
     * Kept only as a string reference; this class neither loads nor checks it.
     */
    String lbsIconJsonFile;
    String indexTopLogoImage;
    String mainTopBgImage;
    String tabBgImage;
    /**
     * Each tab has its own field rather than a list entry, so a sixth tab would need a new field,
     * getter and setter.
     */
    TabConfig tab1Config;
    TabConfig tab2Config;
    TabConfig tab3Config;
    TabConfig tab4Config;
    TabConfig tab5Config;

    public String getIndexTopLogoImage() {
        return indexTopLogoImage;
    }

    public String getLbsIconJsonFile() {
        return lbsIconJsonFile;
    }

    public String getMainTopBgImage() {
        return mainTopBgImage;
    }

    public TabConfig getTab1Config() {
        return tab1Config;
    }

    public TabConfig getTab2Config() {
        return tab2Config;
    }

    public TabConfig getTab3Config() {
        return tab3Config;
    }

    public TabConfig getTab4Config() {
        return tab4Config;
    }

    public TabConfig getTab5Config() {
        return tab5Config;
    }

    public String getTabBgImage() {
        return tabBgImage;
    }

    public boolean isNeedFullScream() {
        return needFullScream;
    }

    public boolean isNeedLightStatusBar() {
        return needLightStatusBar;
    }

    public void setIndexTopLogoImage(String indexTopLogoImage) {
        this.indexTopLogoImage = indexTopLogoImage;
    }

    public void setLbsIconJsonFile(String lbsIconJsonFile) {
        this.lbsIconJsonFile = lbsIconJsonFile;
    }

    public void setMainTopBgImage(String mainTopBgImage) {
        this.mainTopBgImage = mainTopBgImage;
    }

    public void setNeedFullScream(boolean needFullScream) {
        this.needFullScream = needFullScream;
    }

    public void setNeedLightStatusBar(boolean needLightStatusBar) {
        this.needLightStatusBar = needLightStatusBar;
    }

    public void setTab1Config(TabConfig tab1Config) {
        this.tab1Config = tab1Config;
    }

    public void setTab2Config(TabConfig tab2Config) {
        this.tab2Config = tab2Config;
    }

    public void setTab3Config(TabConfig tab3Config) {
        this.tab3Config = tab3Config;
    }

    public void setTab4Config(TabConfig tab4Config) {
        this.tab4Config = tab4Config;
    }

    public void setTab5Config(TabConfig tab5Config) {
        this.tab5Config = tab5Config;
    }

    public void setTabBgImage(String tabBgImage) {
        this.tabBgImage = tabBgImage;
    }

    /**
     * Look of one tab, stored as pairs of normal and checked values for the icon and the text
     * color.
     */
    public static class TabConfig {
        String iconImage;
        String iconImageChecked;
        /**
         * Colors are kept as strings; any parsing happens outside this class.
         */
        String textColor;
        String textColorChecked;

        public String getIconImage() {
            return iconImage;
        }

        public String getIconImageChecked() {
            return iconImageChecked;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getTextColorChecked() {
            return textColorChecked;
        }

        public void setIconImage(String iconImage) {
            this.iconImage = iconImage;
        }

        public void setIconImageChecked(String iconImageChecked) {
            this.iconImageChecked = iconImageChecked;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setTextColorChecked(String textColorChecked) {
            this.textColorChecked = textColorChecked;
        }

    }
}
