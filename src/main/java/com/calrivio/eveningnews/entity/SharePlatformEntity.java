/*
 * Describes one share target by an icon and a label, both held as int resource ids, and a platform
 * name string. There is no no-argument constructor, so each instance comes from the three-argument
 * constructor.
 */
package com.calrivio.eveningnews.entity;

/**
 * One target in the share panel: icon and label resources and the platform name.
 */
public class SharePlatformEntity {
    private int image;
    private int name;
    private String platform;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public SharePlatformEntity(int image, int name, String platform) {
        this.image = image;
        this.name = name;
        this.platform = platform;
    }
}
