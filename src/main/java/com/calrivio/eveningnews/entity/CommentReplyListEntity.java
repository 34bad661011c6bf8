/*
 * One page of replies in content, with totalElements counting replies across all pages. content
 * stays null if the response leaves it out.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * A page of replies under a comment.
 */
public class CommentReplyListEntity {
    private List<CommentReplyEntity> content;
    private int totalElements;

    public List<CommentReplyEntity> getContent() {
        return content;
    }

    public void setContent(List<CommentReplyEntity> content) {
        this.content = content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
