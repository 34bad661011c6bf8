/*
 * Prepares display values for a notification row from raw fields: a capped count badge, a zero
 * default for the count, and message text. The message text is passed through CommUtils.delHTMLTag
 * and, for message type 3, has listed words wrapped in colored font tags. Any error while building
 * that text is caught and becomes an empty string.
 */
package com.calrivio.eveningnews.entity;

import com.calrivio.eveningnews.utils.CommUtils;
import android.text.TextUtils;

import java.util.List;

import unnamed.UserDisplayHelper;

/**
 * 服务通知 列表item 实体
 */
public class ServiceNotificationEntity {

    private Long createTime;
    private String headImg;
    private Integer id;
    private Integer isReply;
    private String messageContent;
    private Integer messageType;
    private Integer msgCount;
    private String nickName;
    private List< HighlightInfo > highlightInfoList;

    /**
     * Caps the badge text: 150 gives "99+", 99 gives "99", 5 gives "5", and a null count gives an
     * empty string.
     */
    public String getCountStr() {
        if (msgCount != null) {
            return msgCount > 99 ? "99+" : String.valueOf(msgCount);
        } else {
            return "";
        }
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getDefaultHeadImg(){
        return UserDisplayHelper.getDefaultHeadImg();
    }

    public String getHeadImg() {
        return headImg;
    }

    public List< HighlightInfo > getHighlightInfoList() {
        return highlightInfoList;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsReply() {
        return isReply;
    }

    /**
     * Any exception inside is caught and yields "" instead of propagating. Examples are unboxing a
     * null messageType for the comparison, or a null highlight word passed to replace.
     */
    public String getMessageContent() {
        try {
            String messageHint;

            // Only type 3 with non-empty content and a non-null list gets highlighting; every
            // other path returns the delHTMLTag result unchanged.
            if (messageType == 3) {
                if (!TextUtils.isEmpty(messageContent) && highlightInfoList != null) {
                    messageHint = CommUtils.delHTMLTag(messageContent);
                    for (HighlightInfo highlightInfo : highlightInfoList) {
                        // String.replace swaps every occurrence, so with the word "Tom" the text
                        // "Tom met Tom" gets both hits wrapped in the same font tag. Words are
                        // applied in list order to the already-wrapped text.
                        messageHint = messageHint.replace(highlightInfo.word, "<font color = '#0D7EC3'>" + highlightInfo.word + "</font>");
                    }
                } else {
                    messageHint = CommUtils.delHTMLTag(messageContent);
                }
            } else {
                messageHint = CommUtils.delHTMLTag(messageContent);
            }
            return messageHint;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public Integer getMessageType() {
        return messageType;
    }

    /**
     * Returns 0 for a null count, so callers can unbox the result without a null check.
     */
    public Integer getMsgCount() {
        if (msgCount != null) {
            return msgCount;
        } else {
            return 0;
        }
    }

    public String getNickName() {
        return nickName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHighlightInfoList(List<HighlightInfo> highlightInfoList) {
        this.highlightInfoList = highlightInfoList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsReply(Integer isReply) {
        this.isReply = isReply;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setMsgCount(Integer msgCount) {
        this.msgCount = msgCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public static class HighlightInfo {

        private String link;
        private String word;

        public String getLink() {
            return link;
        }

        public String getWord() {
            return word;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
