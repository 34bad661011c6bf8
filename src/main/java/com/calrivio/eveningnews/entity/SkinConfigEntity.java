/*
 * Holds skin and gray-theme settings with their time windows, and decides which one is active now.
 * needChangeGray checks the gray window, and needChange defers to it, so an active gray theme
 * always suppresses the skin change. Both checks treat any exception, such as a null boxed field
 * failing to unbox, as not active.
 */
package com.calrivio.eveningnews.entity;

public class SkinConfigEntity {

    private Long grayEndTime;

    private Long grayStartTime;

    private Integer grayStatus;

    private String skinAndroid;

    private Long skinEndTime;

    private String skinIos;

    private Long skinStartTime;

    /**
     * Nested asset settings; neither time check reads it.
     */
    private SkinConfigJsonFileEntity mSkinConfigJsonFileEntity;

    public Long getGrayEndTime() {
        return grayEndTime;
    }

    public Long getGrayStartTime() {
        return grayStartTime;
    }

    public Integer getGrayStatus() {
        return grayStatus;
    }

    public String getSkinAndroid() {
        return skinAndroid;
    }

    public SkinConfigJsonFileEntity getSkinConfigJsonFileEntity() {
        return mSkinConfigJsonFileEntity;
    }

    public Long getSkinEndTime() {
        return skinEndTime;
    }

    public String getSkinIos() {
        return skinIos;
    }

    public Long getSkinStartTime() {
        return skinStartTime;
    }

    /**
     * Returns true only when the gray theme is not active and now lies strictly between
     * skinStartTime and skinEndTime. A null time throws on unboxing, is caught, and yields false.
     */
    public boolean needChange() {
        try {
            if (needChangeGray()) {
                return false;
            }
            long currentTimeMillis = System.currentTimeMillis();
            return skinStartTime < currentTimeMillis && skinEndTime > currentTimeMillis;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /*
     * 灰色主题，按条件变更
     * */
    public boolean needChangeGray() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: grayStatus 2, grayStartTime 1000, grayEndTime 5000 and now 3000 give true,
            // while status 0 or 4 gives false whatever the times. A null grayStatus throws when
            // unboxed and ends as false through the catch.
            if (grayStatus == 0) {
                return false;
            }
            // 仅状态 1、2、3 需要按时间段判断
            if (grayStatus != 1
                    && (grayStatus != 2
                    & grayStatus != 3)) {
                return false;
            }
            return grayStartTime < currentTimeMillis && grayEndTime > currentTimeMillis;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setGrayEndTime(Long grayEndTime) {
        this.grayEndTime = grayEndTime;
    }

    public void setGrayStartTime(Long grayStartTime) {
        this.grayStartTime = grayStartTime;
    }

    public void setGrayStatus(Integer grayStatus) {
        this.grayStatus = grayStatus;
    }

    public void setSkinAndroid(String skinAndroid) {
        this.skinAndroid = skinAndroid;
    }

    public void setSkinConfigJsonFileEntity(SkinConfigJsonFileEntity skinConfigJsonFileEntity) {
        mSkinConfigJsonFileEntity = skinConfigJsonFileEntity;
    }

    public void setSkinEndTime(Long skinEndTime) {
        this.skinEndTime = skinEndTime;
    }

    public void setSkinIos(String skinIos) {
        this.skinIos = skinIos;
    }

    public void setSkinStartTime(Long skinStartTime) {
        this.skinStartTime = skinStartTime;
    }

}
