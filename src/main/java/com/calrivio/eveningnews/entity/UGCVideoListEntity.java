/*
 * Holds one page of short videos in list, with total as a separate overall count, so total need
 * not equal list.size().
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * A page of short videos.
 */
public class UGCVideoListEntity {
    private List<UGCVideoDetailEntity> list;
    private int total;

    public List<UGCVideoDetailEntity> getList() {
        return list;
    }

    public void setList(List<UGCVideoDetailEntity> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
