/*
 * Plain data holder for one reply under a comment, held in
 * DynamicCommentEntity.commentReplyVoList. Unlike that class, its getters return the raw fields
 * with no UserDisplayHelper fallback, and cmmPublishTime is a long rather than a formatted string.
 */
package com.calrivio.eveningnews.entity;

public class DynamicCommentRepEntity {

	public String getCmmContent() {
		return cmmContent;
	}

	public void setCmmContent(String cmmContent) {
		this.cmmContent = cmmContent;
	}

	public String getCmmId() {
		return cmmId;
	}

	public void setCmmId(String cmmId) {
		this.cmmId = cmmId;
	}

	public long getCmmPublishTime() {
		return cmmPublishTime;
	}

	public void setCmmPublishTime(long cmmPublishTime) {
		this.cmmPublishTime = cmmPublishTime;
	}

	public String getCmmUserId() {
		return cmmUserId;
	}

	public String getCmmUserImg() {
		return cmmUserImg;
	}

	public void setCmmUserImg(String cmmUserImg) {
		this.cmmUserImg = cmmUserImg;
	}

	public void setCmmUserId(String cmmUserId) {
		this.cmmUserId = cmmUserId;
	}

	public String getCmmUserNickname() {
		return cmmUserNickname;
	}

	public void setCmmUserNickname(String cmmUserNickname) {
		this.cmmUserNickname = cmmUserNickname;
	}

	public int getLikeStatis() {
		return likeStatis;
	}

	public void setLikeStatis(int likeStatis) {
		this.likeStatis = likeStatis;
	}

	public String cmmContent;
	public String cmmId;
	/**
	 * A long here, while DynamicCommentEntity keeps its publish time as a String that it
	 * reformats.
	 */
	public long cmmPublishTime;
	public String cmmUserId;
	public String cmmUserImg;
	public String cmmUserNickname;
	public int likeStatis;

}
