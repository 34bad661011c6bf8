/*
 * Same page shape as the comment lists, but the keys are list and total, so the field names have
 * to match that response.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * A page of comment notices.
 */
public class CommentNotificationResultEntity {
    private List<CommentNotificationEntity> list;
    private int total;

    public List<CommentNotificationEntity> getList() {
        return list;
    }

    public void setList(List<CommentNotificationEntity> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
