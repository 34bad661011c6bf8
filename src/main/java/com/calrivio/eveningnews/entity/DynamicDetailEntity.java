/*
 * DynamicEntity plus the list of DynamicCommentEntity rows attached to one post.
 */
package com.calrivio.eveningnews.entity;

import java.util.List;

public class DynamicDetailEntity extends DynamicEntity{

	public List<DynamicCommentEntity> getCommentVoList() {
		return commentVoList;
	}

	public void setCommentVoList(List<DynamicCommentEntity> commentVoList) {
		this.commentVoList = commentVoList;
	}

	public List<DynamicCommentEntity> commentVoList;


}
