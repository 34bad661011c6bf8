/*
 * Wraps one page of hot specials as a list of SpecialEntity, which is null until it is set.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * Hot specials page.
 */
public class SpecialHotEntity {
    private List<SpecialEntity> content;

    public List<SpecialEntity> getContent() {
        return content;
    }

    public void setContent(List<SpecialEntity> content) {
        this.content = content;
    }
}
