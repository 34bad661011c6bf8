/*
 * Wraps a list of ThemeEntity items; getList returns null until setList is called.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

public class ThemeHotListEntity {

    private List<ThemeEntity> list;

    public List<ThemeEntity> getList() {
        return list;
    }

    public void setList(List<ThemeEntity> list) {
        this.list = list;
    }
}
