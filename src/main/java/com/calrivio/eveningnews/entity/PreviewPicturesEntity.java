package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * Pictures a web page asks the app to preview, and the one to show first.
 */
public class PreviewPicturesEntity {
    private List<Atlas> atlas;
    private int index;

    public List<Atlas> getAtlas() {
        return atlas;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * One picture.
     */
    public static class Atlas {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
