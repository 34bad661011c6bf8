/*
 * Holds one page of invited users in content, together with totalElements, a count kept apart from
 * the page, so it need not equal content.size(). Each InviteInfo is a plain holder of string
 * fields with no checks, so any of them may be null.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

/**
 * A page of the users the signed-in user has invited.
 */
public class InviteRecodeEntity {
    private List<InviteInfo> content;
    private int totalElements;

    public List<InviteInfo> getContent() {
        return content;
    }

    public void setContent(List<InviteInfo> content) {
        this.content = content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    /**
     * One invited user.
     */
    public static class InviteInfo {
        private String invitationDate;
        /**
         * The invited count arrives as a String rather than a number, so any arithmetic on it
         * needs parsing and a guard for null or non-numeric text.
         */
        private String invitedCount;
        private String nickname;
        private String mobile;

        public String getInvitationDate() {
            return invitationDate;
        }

        public void setInvitationDate(String invitationDate) {
            this.invitationDate = invitationDate;
        }

        public String getInvitedCount() {
            return invitedCount;
        }

        public void setInvitedCount(String invitedCount) {
            this.invitedCount = invitedCount;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
