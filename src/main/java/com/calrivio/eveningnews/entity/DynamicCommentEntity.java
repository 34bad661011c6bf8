/*
 * Holds one row of a post-detail list, which is either the post body or a comment: a non-empty
 * cmmId marks a comment, and the cmm* fields plus the reply list carry its data. The static
 * setItemViewModel turns a list of these into MultiItemViewModel rows, choosing the row class and
 * DynamicEnum layout from cmmId, fileType and the number of URLs that ImageUrlUtils.setImgelist
 * splits out of imgUrl. Several getters do not return the raw field: names and avatars go through
 * UserDisplayHelper, and getCmmPublishTime and getCommentNum write back into their field when
 * called.
 */
package com.calrivio.eveningnews.entity;

import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.ImageUrlUtils;
import com.calrivio.eveningnews.enums.DynamicEnum;
import com.calrivio.eveningnews.ui.dynamic.DynamicDetailViewModel;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDMultiGraphVM;
import com.calrivio.eveningnews.ui.dynamic.dynamiclist.itemdynamic.ItemDDVideoVM;
import unnamed.DynamicCommentItemViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.UserDisplayHelper;

public class DynamicCommentEntity {
	/**
	 * Boxed, so it stays null when the source data has no value.
	 */
	private Integer allowComment;
	private String content;
	/**
	 * setItemViewModel reads 1 as video and 0 as image-or-text; any other value falls through to
	 * the no-image layout.
	 */
	private int fileType;
	/**
	 * May hold several URLs in one string; ImageUrlUtils.setImgelist splits it, and the
	 * single-image path in setItemViewModel replaces it with the lone URL.
	 */
	private String imgUrl;
	private double lat;
	private double lon;
	/**
	 * Boxed Boolean, so getTop can return null and callers that unbox it must check first.
	 */
	private Boolean isTop;
	private String createTime;
	private String createBy;
	private String dynamicId;
	private boolean isLike;
	private int readStatis;
	private int shareStatis;
	private String themeName;
	private String userHeadImg;
	private String userId;
	private String userName;
	/**
	 * getCommentNum resets a negative value here to 0 as a side effect.
	 */
	private int commentStatis;
	private String videoImg;
	private String videoUrl;


	/**
	 * Builds one row per entity, in input order, checking the cases in a fixed priority: comment
	 * (non-empty cmmId), then video (fileType 1), then image posts by URL count, else plain text.
	 * A null list throws at the for-each.
	 */
	public static List<MultiItemViewModel> setItemViewModel(List<DynamicCommentEntity> list, DynamicDetailViewModel mViewModel ) {//设置itemViewModel

		List<MultiItemViewModel> returnList = new ArrayList<>();
		for (DynamicCommentEntity entity : list ) { // 判断数据是哪一种(根据type)
			MultiItemViewModel<DynamicDetailViewModel> itemViewModel ;
			// Tested first, so a comment row gets the comment layout whatever its fileType says.
			if(!StringUtils.isEmpty(entity.getCmmId())) { //是评论部分
				itemViewModel = new  DynamicCommentItemViewModel(mViewModel, entity);
				itemViewModel.multiItemType(DynamicEnum.dynamicComment);
			} else  if (entity.getFileType() == 1) { // 视频
				itemViewModel = new ItemDDVideoVM(mViewModel, entity);
				itemViewModel.multiItemType(DynamicEnum.dynamicNewVideo);
			} else if(entity.getFileType()==0&&!StringUtils.isEmpty(entity.getImgUrl())){ //有图片
				// The number of URLs split out picks the layout: one gives a big image, more than
				// one gives the multi-image grid, none falls back to no image.
				List<String> imgList = ImageUrlUtils.setImgelist(entity.getImgUrl(),false);
				if(imgList.size()==1){
					// Mutates the caller's entity so the big-image row reads a single URL instead
					// of the original string; calling this twice on the same entity splits the
					// already-reduced value.
					entity.setImgUrl(imgList.get(0));
					itemViewModel = new DynamicCommentItemViewModel(mViewModel, entity);
					itemViewModel.multiItemType(DynamicEnum.dynamicNewsBigImage);
				} else if(imgList.size()>1){
					itemViewModel = new ItemDDMultiGraphVM(mViewModel, entity);
					itemViewModel.multiItemType(DynamicEnum.dynamicNewsMultiGraph);
				} else {
					// The URL string was non-empty but split into zero entries, so it is treated
					// like a post without pictures.
					itemViewModel = new DynamicCommentItemViewModel(mViewModel, entity);
					itemViewModel.multiItemType(DynamicEnum.dynamicNewsNotImage);
				}
			} else { // 无图片
				// Reached for fileType 0 with an empty imgUrl and for any fileType other than 0 or
				// 1.
				itemViewModel = new DynamicCommentItemViewModel(mViewModel, entity);
				itemViewModel.multiItemType(DynamicEnum.dynamicNewsNotImage);
			}
			returnList.add(itemViewModel);
		}
		return returnList;
	}

	public Integer getAllowComment() {
		return allowComment;
	}

	public void setAllowComment(Integer allowComment) {
		this.allowComment = allowComment;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getImgUrl() {
		return imgUrl;
	}

	/**
	 * Reads the public cmmCheckStatus field declared lower in the class.
	 */
	public int getCmmCheckStatus() {
		return cmmCheckStatus;
	}

	public void setCmmCheckStatus(int cmmCheckStatus) {
		this.cmmCheckStatus = cmmCheckStatus;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public double getLat() {
		return lat;
	}
	public void setLat(double lat) {
		this.lat = lat;
	}
	public double getLon() {
		return lon;
	}
	public void setLon(double lon) {
		this.lon = lon;
	}
	public Boolean getTop() {
		return isTop;
	}
	public void setTop(Boolean top) {
		isTop = top;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreateBy() {
		return createBy;
	}
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}
	public String getDynamicId() {
		return dynamicId;
	}
	public void setDynamicId(String dynamicId) {
		this.dynamicId = dynamicId;
	}

	public boolean isLike() {
		return isLike;
	}

	public void setLike(boolean like) {
		isLike = like;
	}

	public int getReadStatis() {
		return readStatis;
	}

	public void setReadStatis(int readStatis) {
		this.readStatis = readStatis;
	}
	public int getShareStatis() {
		return shareStatis;
	}
	public void setShareStatis(int shareStatis) {
		this.shareStatis = shareStatis;
	}
	public String getThemeName() {
		return themeName;
	}
	public void setThemeName(String themeName) {
		this.themeName = themeName;
	}

	public String getUserHeadImg() {
		return userHeadImg;
	}

	public void setUserHeadImg(String userHeadImg) {
		this.userHeadImg = userHeadImg;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Returns whatever UserDisplayHelper.getNickName makes of userId and the stored userName, not
	 * the raw field.
	 */
	public String getUserName() { // 默认昵称
		return UserDisplayHelper.getNickName(userId, userName);
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getLikeStatis() {
		return likeStatis;
	}

	public void setLikeStatis(int likeStatis) {
		this.likeStatis = likeStatis;
	}

	public int getCommentStatis() {
		return commentStatis;
	}

	public void setCommentStatis(int commentStatis) {
		this.commentStatis = commentStatis;
	}

	public String getVideoImg() {
		return videoImg;
	}

	public void setVideoImg(String videoImg) {
		this.videoImg = videoImg;
	}

	/**
	 * Picks a layout from this entity alone: a non-empty videoImg means video, regardless of
	 * fileType, and there is no comment case, so it can differ from the type setItemViewModel
	 * assigns.
	 */
	public DynamicEnum getDynamicStyleType() {//设置Item样式
		if (!StringUtils.isEmpty(videoImg)) {  // 是视频
			return DynamicEnum.dynamicNewVideo;
			// 内容中的是图
		} else if(StringUtils.isEmpty(imgUrl )){ //无图
			return DynamicEnum.dynamicNewsNotImage;

		} else { //有图片
			// Same URL-count rule as setItemViewModel, but imgUrl is left unchanged here.
			List<String> imgList = ImageUrlUtils.setImgelist(imgUrl,false);
			if(imgList.size()==1){
				return DynamicEnum.dynamicNewsBigImage;
			} else if(imgList.size()>1){
				return DynamicEnum.dynamicNewsMultiGraph;
			} else {
				return DynamicEnum.dynamicNewsNotImage;
			}

		}
	}

	public int getFileType() {//0 图片  1 视频
		return fileType;
	}
	public void setFileType(int fileType) {
		this.fileType = fileType;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}


	/**
	 * Returns a drawable resource id, not a URL.
	 */
	public int getDefaultHeadImg() { //默认头像
		return R.mipmap.mine_icon_user;
	}

	/**
	 * A non-empty value here is what makes setItemViewModel treat the row as a comment.
	 */
	public String getCmmId() { //评论的Id
		return cmmId;
	}

	public void setCmmId(String cmmId) {
		this.cmmId = cmmId;
	}

	public String getCmmUserId() {
		return cmmUserId;
	}

	public void setCmmUserId(String cmmUserId) {
		this.cmmUserId = cmmUserId;
	}

	public String getCmmUserImg() {
		// The avatar comes from UserDisplayHelper using the commenter id and stored image, not the
		// raw field.
		return UserDisplayHelper.getHeadImg(cmmUserId, cmmUserImg);
	}

	public void setCmmUserImg(String cmmUserImg) {
		this.cmmUserImg = cmmUserImg;
	}

	public String getCmmUserNickname() {
		return UserDisplayHelper.getNickName(cmmUserId, cmmUserNickname);
	}

	public void setCmmUserNickname(String cmmUserNickname) {
		this.cmmUserNickname = cmmUserNickname;
	}

	public String getCmmPublishTime() {
		// The formatted result overwrites cmmPublishTime, so each later call feeds the already
		// formatted text back into CommUtils.dateFormat with the same pattern.
		if(!StringUtils.isEmpty(cmmPublishTime)) {
			cmmPublishTime = CommUtils.dateFormat(cmmPublishTime, "yyyy-MM-dd HH:mm:ss");
		}
		return cmmPublishTime;
	}

	public void setCmmPublishTime(String cmmPublishTime) {
		this.cmmPublishTime = cmmPublishTime;
	}

	public String getCmmContent() {
		return cmmContent;
	}

	public void setCmmContent(String cmmContent) {
		this.cmmContent = cmmContent;
	}

	public int getCmmReplyNum() {
		return cmmReplyNum;
	}

	public void setCmmReplyNum(int cmmReplyNum) {
		this.cmmReplyNum = cmmReplyNum;
	}

	public String getCommentNum() {
		// Negative or zero counts show only the label, and a negative count is stored back as 0.
		if(commentStatis<=0){
			commentStatis = 0;
			return "评论";
		}
		// With commentStatis 5 this yields the label followed by 5 in full-width parentheses.
		return "评论（"+commentStatis +"）";
	}


	/**
	 * The cmm* fields are public, so they can be set directly without their setters.
	 */
	public String cmmId;  // 评论的Id
	public int cmmCheckStatus ;
	public String cmmUserId;  // 评论人Id
	public String cmmUserImg; // 评论人头像
	public String cmmUserNickname; // 昵称
	public String cmmPublishTime; // 发布时间
	public String cmmContent; // 评论内容
	public int cmmReplyNum; // 回复数量

	public List<DynamicCommentRepEntity> getCommentReplyVoList() {
		return commentReplyVoList;
	}

	public void setCommentReplyVoList(List<DynamicCommentRepEntity> commentReplyVoList) {
		this.commentReplyVoList = commentReplyVoList;
	}

	/**
	 * Replies under this comment as DynamicCommentRepEntity rows; only get and set here, no
	 * defaulting to an empty list.
	 */
	public List<DynamicCommentRepEntity> commentReplyVoList;

	/**
	 * Public, read and written through getLikeStatis and setLikeStatis above.
	 */
	public int likeStatis;
	private String replyToUserId; // 被回复关联的人ID

	public String getReplyToUserId() {
		return replyToUserId;
	}

	public void setReplyToUserId(String replyToUserId) {
		this.replyToUserId = replyToUserId;
	}

	public String getReplyToUserNickName() {
		return replyToUserNickName;
	}

	public void setReplyToUserNickName(String replyToUserNickName) {
		this.replyToUserNickName = replyToUserNickName;
	}

	private String replyToUserNickName; // 被回复人的昵称

	public String showCommNiceName(){ // 昵称超过12个字符时截断显示
		String nickName = UserDisplayHelper.getNickName(cmmUserId, cmmUserNickname);
		// Truncation tests the raw cmmUserNickname, not the helper's result: a 15-character stored
		// name becomes its first 12 characters plus "...", while a name of 12 or fewer keeps
		// whatever the helper returned.
		if(!StringUtils.isEmpty(cmmUserNickname)&&cmmUserNickname.length()>12){
			nickName = cmmUserNickname.substring(0,12)+"...";
		}
		return nickName;
	}

}
