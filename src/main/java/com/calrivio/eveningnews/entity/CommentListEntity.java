/*
 * One page of comments as deserialized: content is this page's items, and totalElements is the
 * count across all pages.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * A page of comments under an article.
 */
public class CommentListEntity {
    private List<CommentEntity> content;
    private int totalElements;

    public List<CommentEntity> getContent() {
        return content;
    }

    public void setContent(List<CommentEntity> content) {
        this.content = content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
