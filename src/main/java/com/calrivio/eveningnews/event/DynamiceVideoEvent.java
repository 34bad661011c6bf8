package com.calrivio.eveningnews.event;

/**
 * Posted by the map banner when a dynamic card is tapped; the map screen opens that dynamic.
 */
public class DynamiceVideoEvent {

    private final String dynamicId;

    private final String videoImg;

    private final String videoUrl;

    public DynamiceVideoEvent(String dynamicId, String videoImg, String videoUrl) {
        this.dynamicId = dynamicId;
        this.videoImg = videoImg;
        this.videoUrl = videoUrl;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
