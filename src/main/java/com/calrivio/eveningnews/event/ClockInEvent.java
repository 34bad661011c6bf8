package com.calrivio.eveningnews.event;

/**
 * Posted by the map banner when its clock-in button is pressed; the map screen sends the
 * clock-in request for that dynamic and updates the card at that position.
 */
public class ClockInEvent {

    private final int position;

    private final String dynamicId;

    public ClockInEvent(int position, String dynamicId) {
        this.position = position;
        this.dynamicId = dynamicId;
    }

    public int getPosition() {
        return position;
    }

    public String getDynamicId() {
        return dynamicId;
    }
}
