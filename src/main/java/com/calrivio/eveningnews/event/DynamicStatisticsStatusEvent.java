/*
 * Pairs an int type code with the id of a dynamic entry. Both are set at construction and can be
 * replaced later through the setters.
 */
package com.calrivio.eveningnews.event;

public class DynamicStatisticsStatusEvent {
    private int type;
    private String dynamicId;

    public DynamicStatisticsStatusEvent(int type, String dynamicId) {
        this.type = type;
        this.dynamicId = dynamicId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }
}
