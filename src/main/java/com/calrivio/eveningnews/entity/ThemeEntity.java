/*
 * Describes a community theme by id, title, introduction, cover, heat value, sign state and a
 * latitude and longitude pair. It also has getDefaultHeadImg, which returns whatever
 * UserDisplayHelper.getDefaultHeadImg gives.
 */
package com.calrivio.eveningnews.entity;

import unnamed.UserDisplayHelper;

/**
 * A community theme (topic circle).
 */
public class ThemeEntity {
    public int themeId;
    public String title;
    private String themeIntroduce;
    public String coverImage;
    /**
     * Held as a String, so sorting or comparing heat needs parsing first.
     */
    public String heatValue;
    /**
     * Boxed Integer that is null when unset; unboxing it into an int throws NullPointerException.
     */
    private Integer isSign;
    /**
     * Both coordinates default to 0.0, so an unset pair cannot be told apart from a real 0,0
     * point.
     */
    private double lat;
    private double lon;

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThemeIntroduce() {
        return themeIntroduce;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getHeatValue() {
        return heatValue;
    }

    public Integer getIsSign() {
        return isSign;
    }

    public void setIsSign(Integer isSign) {
        this.isSign = isSign;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getDefaultHeadImg() {
        return UserDisplayHelper.getDefaultHeadImg();
    }
}
