/*
 * Builds the content for an empty-state or error placeholder. A type key chosen from the string
 * constants selects a button label, a tip text and an image resource, and for some types it also
 * hides the button and resolves a background color. The constructor stores the click callback and
 * then applies the type through setType. Later setters can override any single field.
 */
package com.calrivio.eveningnews.entity;

import androidx.core.content.ContextCompat;

import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseApplication;

public class NoDateEntity {
    /**
     * Each constant is a key accepted by setType; any other string leaves the display fields at
     * their defaults.
     */
    public static final String NO_DATE_TYPE = "no_date_type";
    public static final String NO_NEWS_COLLECT_TYPE = "no_news_collect_type";
    public static final String NO_NEWS_READ_TYPE = "no_news_read_type";//资讯浏览记录为空

    public static final String NO_VIDEO_COLLECT_TYPE = "no_video_collect_type";
    public static final String NO_VIDEO_READ_TYPE = "no_video_read_type";//视频观看记录为空

    public static final String NETWORK_ERROR_TYPE = "network_error_type";
    public static final String NO_SEARCH_TYPE = "no_search_type";//搜索结果为空
    public static final String NO_DYNAMIC_TYPE = "no_dynamic_type";//动态为空
    public static final String NO_COMMENT_TYPE = "no_comment_type";//评论为空
    public static final String NO_UGC_VIDEO_TYPE = "no_ugc_video_type";//视频为空
    public static final String NO_INVITATION_TYPE = "no_invitation_type";//邀请好友为空

    /**
     * Starts true; only the dynamic and UGC video types turn it off.
     */
    private Boolean buttonVisible = true;
    private String buttonText;
    private String errorTip;
    private int imageResId;
    /**
     * Stays 0 unless setType resolves a color, which happens only for the dynamic and UGC video
     * types.
     */
    private int backgroundColor;
    /**
     * Nothing in this class sets it apart from its setter, so it reads false until a caller
     * changes it.
     */
    private boolean enable = false;
    private OnButtonClick onButtonClick;

    /**
     * The callback is stored before setType runs. Because setType is called from the constructor,
     * a null type throws NullPointerException from the string switch before the object is
     * returned.
     */
    public NoDateEntity(String type, OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
        setType(type);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Boolean getButtonVisible() {
        return buttonVisible;
    }

    public String getErrorTip() {
        return errorTip;
    }

    public OnButtonClick getOnButtonClick() {
        return onButtonClick;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonVisible(Boolean buttonVisible) {
        this.buttonVisible = buttonVisible;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setErrorTip(String errorTip) {
        this.errorTip = errorTip;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    /**
     * Assigns only the fields each case names and never resets the others, so calling it again
     * keeps earlier values. For example, switching from NO_DYNAMIC_TYPE to NO_DATE_TYPE keeps
     * buttonVisible false and keeps the resolved background color. An unknown key falls to default
     * and changes nothing.
     */
    public void setType(String type) {
        switch (type) {
            case NO_DATE_TYPE:
                buttonText = "刷新";
                errorTip = "暂无内容";
                imageResId = R.mipmap.img_no_content;
                break;
            case NO_NEWS_COLLECT_TYPE:
                buttonText = "查看资讯";
                errorTip = "暂无收藏";
                imageResId = R.mipmap.no_news_collect_img;
                break;
            case NO_NEWS_READ_TYPE:
                buttonText = "查看资讯";
                errorTip = "暂无浏览";
                imageResId = R.mipmap.no_news_read_img;
                break;
            case NO_VIDEO_COLLECT_TYPE:
                buttonText = "查看视频";
                errorTip = "暂无收藏";
                imageResId = R.mipmap.no_video_collect_img;
                break;
            case NO_VIDEO_READ_TYPE:
                buttonText = "查看视频";
                errorTip = "暂无观看";
                imageResId = R.mipmap.no_video_read_img;
                break;
            case NO_SEARCH_TYPE:
                buttonText = "刷新";
                errorTip = "暂无搜索结果";
                imageResId = R.mipmap.img_no_content;
                break;
            case NO_DYNAMIC_TYPE:
                buttonText = "刷新";
                errorTip = "暂无动态";
                buttonVisible = false;
                // ContextCompat turns the color resource into a packed color int, looked up
                // through the application instance at the moment setType runs.
                backgroundColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_f9f9f9);
                imageResId = R.mipmap.img_no_content;
                break;
            case NO_UGC_VIDEO_TYPE:
                buttonText = "刷新";
                errorTip = "暂无视频";
                buttonVisible = false;
                backgroundColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_f9f9f9);
                imageResId = R.mipmap.no_video_read_img;
                break;
            // No background or visibility change here, so the default true button and 0 color
            // remain, as in the other cases without those lines.
            case NO_COMMENT_TYPE:
                buttonText = "刷新";
                errorTip = "暂无评论";
                imageResId = R.mipmap.img_no_comment;
                break;
            case NETWORK_ERROR_TYPE:
                buttonText = "刷新";
                errorTip = "网络加载失败";
                imageResId = R.mipmap.img_no_network;
                break;
            case NO_INVITATION_TYPE:
                buttonText = "立即邀请";
                errorTip = "你还没有邀请好友，快去邀请吧";
                imageResId = R.mipmap.img_no_invitation;
                break;
            default:
                break;
        }

    }

    /**
     * The class itself only stores and returns this callback and never invokes it.
     */
    public interface OnButtonClick {
        void onRefreshClick();
    }
}
