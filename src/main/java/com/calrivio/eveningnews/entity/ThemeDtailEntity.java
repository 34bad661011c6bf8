/*
 * Pairs a theme's info with one page of its dynamics. Despite its name, dynamicList holds a
 * Dynamic wrapper rather than a list.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

public class ThemeDtailEntity {

    private Dynamic dynamicList;
    private ThemeEntity themeInfo;

    public Dynamic getDynamicList() {
        return dynamicList;
    }

    public void setDynamicList(Dynamic dynamicList) {
        this.dynamicList = dynamicList;
    }

    public ThemeEntity getThemeInfo() {
        return themeInfo;
    }

    public void setThemeInfo(ThemeEntity themeInfo) {
        this.themeInfo = themeInfo;
    }

    /**
     * Keeps a total count next to the DynamicEntity list; nothing ties total to list.size(), and
     * the list stays null until setList is called.
     */
    public static class Dynamic {

        private int total;
        private List<DynamicEntity> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DynamicEntity> getList() {
            return list;
        }

        public void setList(List<DynamicEntity> list) {
            this.list = list;
        }

    }

}
