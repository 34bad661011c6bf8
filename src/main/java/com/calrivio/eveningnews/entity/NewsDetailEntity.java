/*
 * Holds one news story and carries it between Android components through Parcel, and also turns
 * story lists into typed row view models for the home news list. Most members are plain accessors.
 * The derived getters read nested objects (videos, cover images, properties, the JSON text in ext)
 * and return empty strings, 0 or -1 when data is missing. The two static builders walk a story
 * list and pick a row view model and a NewsItemStyleTypeEnum for each story, based on its
 * newsFlag, style card and cover settings; some kinds of story get no row at all. Parceling only
 * works while writeToParcel and both readers keep one shared field order.
 */
package com.calrivio.eveningnews.entity;

import com.calrivio.eveningnews.utils.CommUtils;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.calrivio.eveningnews.enums.ArticleTypeEnum;
import com.calrivio.eveningnews.enums.CoverImageStyleEnum;
import com.calrivio.eveningnews.enums.NewsFlagEnum;
import com.calrivio.eveningnews.enums.NewsItemStyleTypeEnum;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.BannerItemViewModel;
import unnamed.NewsDetailViewModel4;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListKnowEarlyViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListMultiGraphViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListServiceConnectionViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSmallVideoViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubjectListViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListSubscriptionListViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Instances are not read-only snapshots. getName, getHtmlName and getNewsUrl write fallback values
 * into their fields, and setNewsData overwrites isPgc and may shorten coverImages on the entities
 * it is given.
 */
public class NewsDetailEntity implements Parcelable{

    private String id;
    private boolean isPgc;
    private String content;
    private boolean isLike;
    /**
     * Boxed so that "unset" (null) differs from zero. It is parceled with writeValue/readValue,
     * which carry the null through.
     */
    private Integer pageCount;

    public boolean isFirstNewsItem() {
        return isFirstNewsItem;
    }

    public void setFirstNewsItem(boolean firstNewsItem) {
        isFirstNewsItem = firstNewsItem;
    }

    private boolean isFirstNewsItem;
    /**
     * Travels with the parcel like the other flags; nothing in this class reads it besides the
     * accessor.
     */
    private boolean scrollToCommentList;

    public boolean isScrollToCommentList() {
        return scrollToCommentList;
    }

    public void setScrollToCommentList(boolean scrollToCommentList) {
        this.scrollToCommentList = scrollToCommentList;
    }

    private String originalId;
    private String title;
    private String summary;
    private StyleCardEntity styleCard;
    private String storyType;
    private String contentType;
    private String displayType;
    private String language;
    private List<AudiosEntity> audios;
    private PublisherInfoEntity publisher;
    private List<String> category;
    private StoryPropertiesEntity storyProperties;
    private List<String> tags;
    private List<String> keywords;
    /**
     * getAudioSummary reads the comment text from this object when a subject story has no summary
     * of its own.
     */
    private NewsItemEntity linkTarget;

    /**
     * Reads only the first entry of videos. When the list is null or empty the result is 0, not an
     * exception.
     */
    public long getFirstVideoDuration(){
        if (videos != null && videos.size() > 0) {
            return videos.get(0).getDuration().longValue();
        }
        return 0L;
    }

    /**
     * Never returns null: a missing list, an empty list or an empty first URL all give "".
     */
    public String getFirstVideoUrl() {
        if (videos != null && videos.size() > 0 && !TextUtils.isEmpty(videos.get(0).getUrl())) {
            return videos.get(0).getUrl();
        }
        return "";
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    private String imgUrl;
    /**
     * Holds a category id, a category name and a list of stories, and has no methods. It is
     * separate from the linkTarget field, whose type is NewsItemEntity.
     */
    public static class LinkTarget {
        private String categoryId;
        private String categoryName;
        private List<NewsDetailEntity> storyList;

    }
    private String linkUrl;
    private LiveEntity live;
    private List<CoverImagesInfo> coverImages;
    private List<ImageCollectionEntity> images;
    private List<VideosInfo> videos;
    private List<AuthorEntity> author;
    /**
     * This int is parceled and exposed through its accessors, but getCoverStyleEnum and
     * setNewsData decide cover layout from newsCoverImg, not from this field.
     */
    private int coverStyle;
    /**
     * Reached through two accessor pairs, getEditor/setEditor and getEditorEntity/setEditorEntity,
     * which read and write this same field.
     */
    private EditorEntity mEditorEntity;
    private String source;
    private Boolean original;
    private String url;
    private String voiceUrl;
    private int voiceDuration;
    private String jsonUrl;
    private String columnId;
    private String columnName;
    private String specialId;
    private String publishTime;
    private boolean canComment;
    private String updated;
    /**
     * Source of the live status, live play count and dynamic-post content. It also has two
     * accessor pairs (getProperties and getPropertiesEntity) over the one field.
     */
    private PropertiesEntity properties;
    private String oid;
    private String courseId;
    /**
     * Starts at 0 for entities made with the no-arg constructor. For parceled copies it is
     * restored from the parcel.
     */
    private int collectState = 0;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the parcel format. Parcel stores no field names, so
        // readFromParcel and the Parcel constructor must read in exactly this sequence. Inserting,
        // removing or swapping a field in only one place shifts every later value into the wrong
        // field, or makes a read fail.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.storyType);
        dest.writeString(this.contentType);
        dest.writeString(this.displayType);
        dest.writeString(this.language);
        // A list written as null comes back as null from createStringArrayList, so readers keep
        // the null and empty-list cases apart.
        dest.writeStringList(this.category);
        dest.writeStringList(this.tags);
        dest.writeStringList(this.keywords);
        dest.writeParcelable(this.linkTarget, flags);
        dest.writeString(this.linkUrl);
        dest.writeParcelable(this.live, flags);
        dest.writeTypedList(this.coverImages);
        dest.writeTypedList(this.images);
        dest.writeTypedList(this.videos);
        dest.writeTypedList(this.author);
        dest.writeInt(this.coverStyle);
        dest.writeParcelable(this.mEditorEntity, flags);
        dest.writeString(this.source);
        // Written with writeValue so a null Boolean stays null after the round trip, instead of
        // becoming false.
        dest.writeValue(this.original);
        dest.writeString(this.url);
        dest.writeString(this.voiceUrl);
        dest.writeInt(this.voiceDuration);
        dest.writeString(this.jsonUrl);
        dest.writeString(this.columnId);
        dest.writeString(this.columnName);
        dest.writeString(this.specialId);
        dest.writeString(this.publishTime);
        // Booleans go in as one byte, 1 or 0. The readers treat any nonzero byte as true.
        dest.writeByte(this.canComment ? (byte) 1 : (byte) 0);
        dest.writeString(this.updated);
        dest.writeParcelable(this.properties, flags);
        dest.writeString(this.oid);
        dest.writeString(this.courseId);
        dest.writeInt(this.collectState);
        // The later fields, from audios on, were appended after collectState rather than grouped
        // by kind. The readers depend on this exact position, not on the field's type.
        dest.writeTypedList(this.audios);
        dest.writeInt(this.newsFlag);
        dest.writeInt(this.newsCoverImg);
        dest.writeString(this.newsLabel);
        dest.writeString(this.newsUrl);
        dest.writeParcelable(this.styleCard, flags);
        dest.writeTypedList(this.authors);
        dest.writeParcelable(this.publisher, flags);
        // pageCount uses writeValue, like original, so a null page count survives.
        dest.writeValue(this.pageCount);
        dest.writeString(this.content);
        dest.writeParcelable(this.pgcUser, flags);
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPgc ? (byte) 1 : (byte) 0);
        dest.writeString(this.originalId);
        dest.writeParcelable(this.storyProperties, flags);
        dest.writeStringList(this.columnIds);
        dest.writeParcelable(this.adImageInfo, flags);
        dest.writeByte(this.isFirstNewsItem ? (byte) 1 : (byte) 0);
        dest.writeByte(this.scrollToCommentList ? (byte) 1 : (byte) 0);
        dest.writeString(this.belongListColumnId);
        dest.writeParcelable(this.belongsSubject, flags);
        dest.writeString(this.styleCardItemType);
        dest.writeString(this.uuid);
        dest.writeString(this.name);
        dest.writeString(this.imgUrl);
        dest.writeString(this.ext);
    }

    /**
     * Fills an existing instance instead of creating one. Its body must stay step for step
     * identical to the Parcel constructor and in the same order as writeToParcel; a field added to
     * only two of the three breaks every read after it.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.summary = source.readString();
        this.storyType = source.readString();
        this.contentType = source.readString();
        this.displayType = source.readString();
        this.language = source.readString();
        this.category = source.createStringArrayList();
        this.tags = source.createStringArrayList();
        this.keywords = source.createStringArrayList();
        // Each nested Parcelable is read with the class loader of its expected type, so the reader
        // can find that type's CREATOR.
        this.linkTarget = source.readParcelable(NewsItemEntity.class.getClassLoader());
        this.linkUrl = source.readString();
        this.live = source.readParcelable(LiveEntity.class.getClassLoader());
        this.coverImages = source.createTypedArrayList(CoverImagesInfo.CREATOR);
        this.images = source.createTypedArrayList(ImageCollectionEntity.CREATOR);
        this.videos = source.createTypedArrayList(VideosInfo.CREATOR);
        // author and authors are separate lists, both built with AuthorEntity.CREATOR.
        // getFirstAuthor reads authors, not this one.
        this.author = source.createTypedArrayList(AuthorEntity.CREATOR);
        this.coverStyle = source.readInt();
        this.mEditorEntity = source.readParcelable(EditorEntity.class.getClassLoader());
        this.source = source.readString();
        this.original = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.url = source.readString();
        this.voiceUrl = source.readString();
        this.voiceDuration = source.readInt();
        this.jsonUrl = source.readString();
        this.columnId = source.readString();
        this.columnName = source.readString();
        this.specialId = source.readString();
        this.publishTime = source.readString();
        this.canComment = source.readByte() != 0;
        this.updated = source.readString();
        this.properties = source.readParcelable(PropertiesEntity.class.getClassLoader());
        this.oid = source.readString();
        this.courseId = source.readString();
        this.collectState = source.readInt();
        this.audios = source.createTypedArrayList(AudiosEntity.CREATOR);
        this.newsFlag = source.readInt();
        this.newsCoverImg = source.readInt();
        this.newsLabel = source.readString();
        this.newsUrl = source.readString();
        this.styleCard = source.readParcelable(StyleCardEntity.class.getClassLoader());
        this.authors = source.createTypedArrayList(AuthorEntity.CREATOR);
        this.publisher = source.readParcelable(PublisherInfoEntity.class.getClassLoader());
        this.pageCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.content = source.readString();
        this.pgcUser = source.readParcelable(DetailPgcUserEntity.class.getClassLoader());
        this.isLike = source.readByte() != 0;
        this.isPgc = source.readByte() != 0;
        this.originalId = source.readString();
        this.storyProperties = source.readParcelable(StoryPropertiesEntity.class.getClassLoader());
        this.columnIds = source.createStringArrayList();
        this.adImageInfo = source.readParcelable(AdImageInfo.class.getClassLoader());
        this.isFirstNewsItem = source.readByte() != 0;
        this.scrollToCommentList = source.readByte() != 0;
        this.belongListColumnId = source.readString();
        this.belongsSubject = source.readParcelable(SpecialEntity.class.getClassLoader());
        this.styleCardItemType = source.readString();
        this.uuid = source.readString();
        this.name = source.readString();
        this.imgUrl = source.readString();
        this.ext = source.readString();
    }

    /**
     * Used by CREATOR.createFromParcel. It repeats readFromParcel field for field, so both must
     * change together.
     */
    protected NewsDetailEntity(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.summary = in.readString();
        this.storyType = in.readString();
        this.contentType = in.readString();
        this.displayType = in.readString();
        this.language = in.readString();
        this.category = in.createStringArrayList();
        this.tags = in.createStringArrayList();
        this.keywords = in.createStringArrayList();
        this.linkTarget = in.readParcelable(NewsItemEntity.class.getClassLoader());
        this.linkUrl = in.readString();
        this.live = in.readParcelable(LiveEntity.class.getClassLoader());
        this.coverImages = in.createTypedArrayList(CoverImagesInfo.CREATOR);
        this.images = in.createTypedArrayList(ImageCollectionEntity.CREATOR);
        this.videos = in.createTypedArrayList(VideosInfo.CREATOR);
        this.author = in.createTypedArrayList(AuthorEntity.CREATOR);
        this.coverStyle = in.readInt();
        this.mEditorEntity = in.readParcelable(EditorEntity.class.getClassLoader());
        this.source = in.readString();
        this.original = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.url = in.readString();
        this.voiceUrl = in.readString();
        this.voiceDuration = in.readInt();
        this.jsonUrl = in.readString();
        this.columnId = in.readString();
        this.columnName = in.readString();
        this.specialId = in.readString();
        this.publishTime = in.readString();
        this.canComment = in.readByte() != 0;
        this.updated = in.readString();
        this.properties = in.readParcelable(PropertiesEntity.class.getClassLoader());
        this.oid = in.readString();
        this.courseId = in.readString();
        this.collectState = in.readInt();
        this.audios = in.createTypedArrayList(AudiosEntity.CREATOR);
        this.newsFlag = in.readInt();
        this.newsCoverImg = in.readInt();
        this.newsLabel = in.readString();
        this.newsUrl = in.readString();
        this.styleCard = in.readParcelable(StyleCardEntity.class.getClassLoader());
        this.authors = in.createTypedArrayList(AuthorEntity.CREATOR);
        this.publisher = in.readParcelable(PublisherInfoEntity.class.getClassLoader());
        this.pageCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.content = in.readString();
        this.pgcUser = in.readParcelable(DetailPgcUserEntity.class.getClassLoader());
        this.isLike = in.readByte() != 0;
        this.isPgc = in.readByte() != 0;
        this.originalId = in.readString();
        this.storyProperties = in.readParcelable(StoryPropertiesEntity.class.getClassLoader());
        this.columnIds = in.createStringArrayList();
        this.adImageInfo = in.readParcelable(AdImageInfo.class.getClassLoader());
        this.isFirstNewsItem = in.readByte() != 0;
        this.scrollToCommentList = in.readByte() != 0;
        this.belongListColumnId = in.readString();
        this.belongsSubject = in.readParcelable(SpecialEntity.class.getClassLoader());
        this.styleCardItemType = in.readString();
        this.uuid = in.readString();
        this.name = in.readString();
        this.imgUrl = in.readString();
        this.ext = in.readString();
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<NewsDetailEntity> CREATOR = new Parcelable.Creator<NewsDetailEntity>() {
        @Override
        public NewsDetailEntity createFromParcel(Parcel source) {
            return new NewsDetailEntity(source);
        }

        @Override
        public NewsDetailEntity[] newArray(int size) {
            return new NewsDetailEntity[size];
        }
    };

    /**
     * setNewsData overwrites this flag on every story it processes, so any earlier value is lost
     * once a list has been built.
     */
    public boolean isPgc() {
        return isPgc;
    }

    public void setPgc(boolean pgc) {
        isPgc = pgc;
    }

    /**
     * Formats the first video's duration, taken as milliseconds. Durations from 3,600,000 ms (one
     * hour) use HH:mm:ss; anything under that uses mm:ss. For example, 754,000 ms gives "12:34".
     * With no videos the result is "".
     */
    public String getVideoDuration() {
        String videoDuration = "";
        if (videos != null && videos.size() > 0) {
            long duration = videos.get(0).getDuration();
            if (duration >= 60 * 60 * 1000) {
                // Locale.US keeps the digits ASCII whatever the device locale is. For example,
                // 3,725,000 ms gives hours 3725000/3600000 = 1, minutes 3725000/60000 % 60 = 2 and
                // seconds 3725000/1000 % 60 = 5, which prints "01:02:05".
                videoDuration = String.format(Locale.US, "%02d:%02d:%02d", duration / 3600000, duration / 60000 % 60, duration / 1000 % 60);
            } else {
                videoDuration = TimeUtils.millis2String(videos.get(0).getDuration(), "mm:ss");
            }
        }
        return videoDuration;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getStringPublishTime() {
        // String.valueOf turns a null publishTime into the text "null" before it is handed to
        // CommUtils.dateFormat.
        return CommUtils.dateFormat(String.valueOf(publishTime));
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAvatar() {
        // Parses the ext JSON with Gson again on every call; nothing is cached. If parsing yields
        // no object the result is "", otherwise whatever the parsed entity holds.
        UGCVideoHomeDetailEntity ugcVideoEntity = GsonUtils.fromJson(ext, UGCVideoHomeDetailEntity.class);
        if (ugcVideoEntity == null) {
            return "";
        }
        return ugcVideoEntity.getAvatar();
    }

    public String getNickname() {
        // Same per-call parse of ext as getAvatar, returning "" when there is no parsed object.
        UGCVideoHomeDetailEntity ugcVideoEntity = GsonUtils.fromJson(ext, UGCVideoHomeDetailEntity.class);
        if (ugcVideoEntity == null) {
            return "";
        }
        return ugcVideoEntity.getNickname();
    }

    public int getFileType() {
        // Gives 0 when ext parses to nothing, so 0 stands for "unknown" here.
        UGCVideoHomeDetailEntity ugcVideoEntity = GsonUtils.fromJson(ext, UGCVideoHomeDetailEntity.class);
        if (ugcVideoEntity == null) {
            return 0;
        }
        return ugcVideoEntity.getFileType();
    }

    public String getCreateTime() {
        // Same per-call parse of ext, returning "" when nothing is parsed.
        UGCVideoHomeDetailEntity ugcVideoEntity = GsonUtils.fromJson(ext, UGCVideoHomeDetailEntity.class);
        if (ugcVideoEntity == null) {
            return "";
        }
        return ugcVideoEntity.getCreateTime();
    }

    public String getDynamicContent() {
        // Walks properties, then dynamic info, then content, checking each for null, so a missing
        // level anywhere gives "" rather than a NullPointerException.
        if (properties != null && properties.getDynamicInfo() != null && properties.getDynamicInfo().getContent() != null) {
            return properties.getDynamicInfo().getContent();
        }
        return "";
    }

    public String getItemTheme() {
        // Uses only the first keyword of the dynamic info. It removes every '#' and then caps the
        // result at 15 characters plus "...". For example, "#Weekend#" becomes "Weekend", and a
        // 20-character keyword becomes its first 15 characters followed by "...", 18 in all.
        if (properties != null && properties.getDynamicInfo() != null && properties.getDynamicInfo().getKeywords() != null && properties.getDynamicInfo().getKeywords().size() != 0) {
            String theme = properties.getDynamicInfo().getKeywords().get(0).replaceAll("#", "");
            if (theme.length() > 15) {
                theme = theme.substring(0, 15) + "...";
            }
            return theme;
        }
        return "";

    }

    public String getTheme() {
        // Works like getItemTheme but takes its keywords from the ext JSON, and it does not strip
        // '#' before the 15-character cut.
        UGCVideoHomeDetailEntity ugcVideoEntity = GsonUtils.fromJson(ext, UGCVideoHomeDetailEntity.class);
        if (ugcVideoEntity == null || ugcVideoEntity.getKeywords() == null || ugcVideoEntity.getKeywords().size() == 0) {
            return "";
        }
        String theme = ugcVideoEntity.getKeywords().get(0);
        if (theme.length() > 15) {
            theme = theme.substring(0, 15) + "...";
        }
        return theme;
    }

    public PropertiesEntity getProperties() {
        return properties;
    }

    public void setProperties(PropertiesEntity properties) {
        this.properties = properties;
    }

    public ArticleTypeEnum getStoryTypeEnum() {
        // Each test calls equals on the enum's code, so a null storyType matches nothing and falls
        // through to OTHER. The checks run in order and the first match wins; any code not listed
        // also gives OTHER.
        if (ArticleTypeEnum.AUDIO.getCode().equals(this.storyType)) {
            return ArticleTypeEnum.AUDIO;
        }

        if (ArticleTypeEnum.COMPO.getCode().equals(this.storyType)) {
            return ArticleTypeEnum.COMPO;
        }

        if (ArticleTypeEnum.GALLERY.getCode().equals(this.storyType)) {
            return ArticleTypeEnum.GALLERY;
        }

        if (ArticleTypeEnum.HREF.getCode().equals(this.storyType)) {
            return ArticleTypeEnum.HREF;
        }

        if (ArticleTypeEnum.LIVE.getCode().equals(this.storyType)) {
            return ArticleTypeEnum.LIVE;
        }

        if (ArticleTypeEnum.SUBJECT.getCode().equals(this.storyType)) {
            return ArticleTypeEnum.SUBJECT;
        }
        if (ArticleTypeEnum.DYNAMIC.getCode().equals(this.storyType)) {
            return ArticleTypeEnum.DYNAMIC;
        }
        if (ArticleTypeEnum.VIDEO.getCode().equals(this.storyType)) {
            return ArticleTypeEnum.VIDEO;
        }
        return ArticleTypeEnum.OTHER;
    }

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public List<String> getCategory() {
        return category;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public NewsItemEntity getLinkTarget() {
        return linkTarget;
    }

    public void setLinkTarget(NewsItemEntity linkTarget) {
        this.linkTarget = linkTarget;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getCollectState() {
        return collectState;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    public List<VideosInfo> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosInfo> videos) {
        this.videos = videos;
    }

    public List<AuthorEntity> getAuthor() {
        return author;
    }

    public void setAuthor(List<AuthorEntity> author) {
        this.author = author;
    }

    public EditorEntity getEditor() {
        return mEditorEntity;
    }

    public void setEditor(EditorEntity editor) {
        this.mEditorEntity = editor;
    }

    public EditorEntity getEditorEntity() {
        return mEditorEntity;
    }

    public void setEditorEntity(EditorEntity editor) {
        this.mEditorEntity = editor;
    }

    public PublisherInfoEntity getPublisher() {
        return publisher;
    }

    public void setPublisher(PublisherInfoEntity publisher) {
        this.publisher = publisher;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Boolean getOriginal() {
        return original;
    }

    public void setOriginal(Boolean original) {
        this.original = original;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAudioSummary() {
        // subjects without a summary fall back to the comment of their link target
        if ((newsFlag == NewsFlagEnum.subject.getCode() || newsFlag == NewsFlagEnum.subjectBlock.getCode())
                && TextUtils.isEmpty(summary)) {
            if (linkTarget != null && !TextUtils.isEmpty(linkTarget.getComment())) {
                return linkTarget.getComment();
            }
        }
        // In every other case the raw summary is returned unchanged, and it may be null or empty.
        return summary;
    }

    public StyleCardEntity getStyleCard() {
        return styleCard;
    }

    public void setStyleCard(StyleCardEntity styleCard) {
        this.styleCard = styleCard;
    }

    public boolean durationIsEmpty() {
        // Only the first video is checked: true when there are no videos or the first one has a
        // null duration, even if later videos have durations.
        if (videos == null || videos.size() == 0 || videos.get(0).getDuration() == null) {
            return true;
        }
        return false;
    }

    public boolean sourceIsEmpty() {
        // An empty or null source counts as empty, using the mvvmhabit StringUtils check rather
        // than TextUtils.
        if (StringUtils.isEmpty(source)) {
            return true;
        }
        return false;
    }

    public String getFirstVideoFirstFrameUrl() {
        // Cover images take priority. When the cover list is non-empty but its first URL is empty,
        // the result is "" and the videos are not consulted. The first video's frame is used only
        // when there are no cover images at all.
        if (getCoverImages() != null && getCoverImages().size() > 0) {
            if (!TextUtils.isEmpty(getCoverImages().get(0).getUrl())) {
                return getCoverImages().get(0).getUrl();
            }
        } else if (videos != null && videos.size() > 0) {
            if (!TextUtils.isEmpty(videos.get(0).getFirstFrameUrl())) {
                return videos.get(0).getFirstFrameUrl();
            }
        }
        return "";
    }

    public List<CoverImagesInfo> getCoverImages() {
        return coverImages;
    }

    public void setCoverImages(List<CoverImagesInfo> coverImages) {
        this.coverImages = coverImages;
    }

    public List<ImageCollectionEntity> getImages() {
        return images;
    }

    public void setImages(List<ImageCollectionEntity> images) {
        this.images = images;
    }

    public LiveEntity getLive() {
        return live;
    }

    public void setLive(LiveEntity live) {
        this.live = live;
    }

    public DetailPgcUserEntity getPgcUser() {
        return pgcUser;
    }

    public void setPgcUser(DetailPgcUserEntity pgcUser) {
        this.pgcUser = pgcUser;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getName(){
        // Copies title into name the first time name is empty, and keeps it. A later setTitle
        // therefore does not change what this returns until setName is called.
        if (StringUtils.isEmpty(name)) {
            name = title;
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Spanned getHtmlName(){
        // Applies the same title fallback as getName, storing it into name, then parses the text
        // as HTML, so tags in the title or name become styled spans.
        if (StringUtils.isEmpty(name)) {
            name = title;
        }
        return Html.fromHtml(name);
    }

    public String getNewsUrl() {
        // Falls back to url when newsUrl is empty and stores it in newsUrl. After that first call,
        // changing url no longer affects this result.
        if (StringUtils.isEmpty(newsUrl)) {
            newsUrl = url;
        }
        return newsUrl;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setAuthors(List<AuthorEntity> authors) {
        this.authors = authors;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public void setCanComment(boolean canComment) {
        this.canComment = canComment;
    }

    public int getNewsFlag() {
        return newsFlag;
    }

    public void setNewsFlag(int newsFlag) {
        this.newsFlag = newsFlag;
    }

    public String getNewsLabel() {
        return newsLabel;
    }

    public void setNewsLabel(String newsLabel) {
        this.newsLabel = newsLabel;
    }

    public int getNewsCoverImg() {
        return newsCoverImg;
    }

    public void setNewsCoverImg(int newsCoverImg) {
        this.newsCoverImg = newsCoverImg;
    }

    public CoverImageStyleEnum getCoverStyleEnum() {
        // Maps the numeric newsCoverImg: 1 gives big, 3 three, 4 normal, 5 only and 9 textOnly.
        // Every other value, including 0 and 2, gives multi, which setNewsData then resolves by
        // counting cover images.
        switch (newsCoverImg) {
            case 1:
                return CoverImageStyleEnum.big;
            case 3:
                return CoverImageStyleEnum.three;
            case 4:
                return CoverImageStyleEnum.normal;
            case 5:
                return CoverImageStyleEnum.only;
            case 9:
                return CoverImageStyleEnum.textOnly;
            default:
                return CoverImageStyleEnum.multi;
        }
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    public int getLiveStatus() {
        // Reads the live status as a decimal integer from the properties' status text. It returns
        // -1 when there are no properties or the status text is empty.
        if (getProperties() != null && !TextUtils.isEmpty(getProperties().getStatus())) {
            return Integer.parseInt(getProperties().getStatus());
        }
        return -1;
    }

    public int getLivePlayNum() {
        // Returns 0 when properties is missing; otherwise it returns the play count held in
        // properties.
        if (getProperties() != null) {
            return getProperties().getPlayNum();
        }
        return 0;
    }

    public String getFirstCoverImage() {
        // Returns "" unless the first cover image exists and has a non-empty URL; later entries
        // are never checked.
        if (getCoverImages() != null && getCoverImages().size() > 0
                && !TextUtils.isEmpty(getCoverImages().get(0).getUrl())) {
            return getCoverImages().get(0).getUrl();
        }
        return "";
    }

    public String getFirstAuthor(){
        // Reads the authors list, not author, and returns the first name or "".
        if (getAuthors() != null && getAuthors().size() > 0
                && !TextUtils.isEmpty(getAuthors().get(0).getName())) {
            return getAuthors().get(0).getName();
        }
        return "";
    }

    public double getFirstCoverImageAspectRatio() {
        // Reads a ratio from the first cover image's type label and divides the left side by the
        // right. For example, "16:9" gives 16/9 ≈ 1.78 and "4:3" gives about 1.33. An empty type,
        // the literal label checked next, or a label without ':' gives 0.
        double d = 0;
        if (getCoverImages() != null && getCoverImages().size() > 0) {
            if (TextUtils.isEmpty(getCoverImages().get(0).getType())) {
                return d;
            }
            if ("原图".equals(getCoverImages().get(0).getType())) {
                return d;
            }
            if (getCoverImages().get(0).getType().contains(":")) {
                try {
                    // Only the first two parts of the split are used. If either part fails to
                    // parse as a number, the exception is caught and d stays at 0.
                    String[] split = getCoverImages().get(0).getType().split(":");
                    d = Double.parseDouble(split[0]) / Double.parseDouble(split[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return d;
    }

    public List<AudiosEntity> getAudios() {
        return audios;
    }

    public void setAudios(List<AudiosEntity> audios) {
        this.audios = audios;
    }

    public NewsFlagEnum getNewsType() {
        // Turns the numeric newsFlag into NewsFlagEnum. The values 0–15, 101 and 103 have their
        // own constants; anything else, including 16–100 and 102, falls back to news, the same as
        // 0.
        switch (newsFlag) {
            case 0:                                    // 新闻/资讯
                return NewsFlagEnum.news;
            case 1:                                    // 图片集
                return NewsFlagEnum.photoCollection;
            case 2:                                    // 专题
                return NewsFlagEnum.subject;
            case 3:                                    // 专区
                return NewsFlagEnum.subjectBlock;
            case 4:                                    // 视频
                return NewsFlagEnum.video;
            case 5:                                    // 外链
                return NewsFlagEnum.link;
            case 6:                                    // 直播
                return NewsFlagEnum.live;
            case 7:                                   // 音频
                return NewsFlagEnum.audio;
            case 8:                                  // 广告
                return NewsFlagEnum.ad;
            case 9:                                  // 回放
                return NewsFlagEnum.replay;

            case 10:                                 // 专栏
                return NewsFlagEnum.column;
            case 11:                                 // PGC
                return NewsFlagEnum.pgc;

            case 12:                                 // 宣传
                return NewsFlagEnum.publicity;
            case 13:                                 // 公益
                return NewsFlagEnum.welfare;
            case 14:                                 // 互动
                return NewsFlagEnum.activity;
            case 15:                                 // 区块
                return NewsFlagEnum.block;
            case 101:
                return NewsFlagEnum.dynamic;
            case 103:
                return NewsFlagEnum.ugcVideo;
            default:                                 // 默认新闻
                return NewsFlagEnum.news;
        }
    }

    public List<AuthorEntity> getAuthors() {
        return authors;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    private String newsUrl;
    /**
     * Decoded by getNewsType, and compared directly with NewsFlagEnum codes in getAudioSummary.
     */
    private int newsFlag;
    /**
     * Decoded by getCoverStyleEnum. It decides the row layout of ordinary stories in setNewsData.
     */
    private int newsCoverImg;
    private String uuid;
    private DetailPgcUserEntity pgcUser;
    private String newsLabel;
    private List<AuthorEntity> authors;

    public StoryPropertiesEntity getStoryProperties() {
        return storyProperties;
    }

    public void setStoryProperties(StoryPropertiesEntity storyProperties) {
        this.storyProperties = storyProperties;
    }

    private List<String> columnIds;
    /**
     * Carried through the parcel and the accessors; nothing else in this class reads it.
     */
    private AdImageInfo adImageInfo;

    public List<String> getColumnIds() {
        return columnIds;
    }

    public void setColumnIds(List<String> columnIds) {
        this.columnIds = columnIds;
    }

    private String styleCardItemType;

    public String getStyleCardItemType() {
        return styleCardItemType;
    }

    public void setStyleCardItemType(String styleCardItemType) {
        this.styleCardItemType = styleCardItemType;
    }

    public String getBelongListColumnId() {
        return belongListColumnId;
    }

    public void setBelongListColumnId(String belongListColumnId) {
        this.belongListColumnId = belongListColumnId;
    }

    private String belongListColumnId;
    /**
     * Leaves every field at its Java default, apart from collectState, which is explicitly 0.
     * Deserializers and callers fill the fields through the setters.
     */
    public NewsDetailEntity() {
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
    public AdImageInfo getAdImageInfo() {
        return adImageInfo;
    }

    public void setAdImageInfo(AdImageInfo adImageInfo) {
        this.adImageInfo = adImageInfo;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public String getContent() {
        // Returns "" instead of null, so callers can use the content without a null check.
        if (content == null) {
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    /**
     * A second accessor pair over the same properties field as getProperties/setProperties.
     */
    public PropertiesEntity getPropertiesEntity() {
        return properties;
    }

    public void setPropertiesEntity(PropertiesEntity properties) {
        this.properties = properties;
    }

    public SpecialEntity getBelongsSubject() {
        return belongsSubject;
    }

    public void setBelongsSubject(SpecialEntity belongsSubject) {
        this.belongsSubject = belongsSubject;
    }

    /**
     * Carried through the parcel and accessors; nothing else in this class reads it.
     */
    private SpecialEntity belongsSubject;

    private String name;
    /**
     * Holds JSON text that getAvatar, getNickname, getFileType, getCreateTime and getTheme each
     * parse into UGCVideoHomeDetailEntity on every call.
     */
    private String ext;

    /**
     * Builds one row view model per story, in input order, and skips some stories. Block stories
     * are routed by their style card's display type. Video, live and UGC video stories get fixed
     * row types, and dynamic stories are dropped. All other stories are routed by cover style and
     * cover image count. The result can be shorter than the input, never longer.
     */
    public static List<MultiItemViewModel> setNewsData(List<NewsDetailEntity> newsDetailBeans, NewsListViewModel listViewModel, boolean isPgc) {
        List<MultiItemViewModel> viewModel2s = new ArrayList<>();
        MultiItemViewModel baseViewModel;
        for (NewsDetailEntity data : newsDetailBeans) {
            // Overwrites isPgc on every input entity, including those that are later skipped, so
            // the caller's objects change.
            data.setPgc(isPgc);

            if (data.getNewsType() == NewsFlagEnum.block) {
                // A block story with no style card produces no row.
                if (data.getStyleCard() == null) {
                    continue;
                }
                // An empty display type is replaced by "1000", which matches no case below. Such a
                // card falls to the default branch and becomes a one-image news row.
                String styleCardType = TextUtils.isEmpty(data.getStyleCard().getDisplayType()) ? "1000" :data.getStyleCard().getDisplayType();
                switch (styleCardType) {
                    case "0"://跑马灯
                        baseViewModel = new NewsListKnowEarlyViewModel(listViewModel, data);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.blockKnowEarly);
                        break;
                    case "1"://服务连连看
                    case "3"://友情链接
                        baseViewModel = new NewsListServiceConnectionViewModel(listViewModel, data);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.blockServiceConnection);
                        break;

                    case "2"://主题
                        baseViewModel = new NewsListSubjectListViewModel(listViewModel, data);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.blockSubject);
                        break;

                    case "10":
                        // Display type "10" yields no row. Inside the switch, continue moves to
                        // the next story and skips the add at the end of the loop.
                        continue;

                    case "5"://视频
                        // Types "5" and "6" share one view model class; only the item type passed
                        // to multiItemType differs.
                        baseViewModel = new NewsListSmallVideoViewModel(listViewModel, data);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.blockVideo);
                        break;

                    case "6"://小视频
                        baseViewModel = new NewsListSmallVideoViewModel(listViewModel, data);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.blockSmallVideo);
                        break;

                    case "7":
                    case "9":
                        baseViewModel = new NewsListSubscriptionListViewModel(listViewModel, data);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.blockSubscription);
                        break;

                    case "8":       //轮播
                        // The banner row is built from the style card's item list, not from the
                        // block story itself.
                        List<NewsDetailEntity> bannerData = data.getStyleCard().getItems();
                        baseViewModel = new BannerItemViewModel(listViewModel, bannerData);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.blockBanner);
                        break;

                    default:
                        baseViewModel = new NewsListNewsViewModel(listViewModel, data);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsOneImage);
                        break;
                }
            } else if (data.getNewsType() == NewsFlagEnum.video) {
                baseViewModel = new NewsListNewsViewModel(listViewModel, data);
                baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsVideo);
            } else if (data.getNewsType() == NewsFlagEnum.live) {
                baseViewModel = new NewsListNewsViewModel(listViewModel, data);
                baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsLive);
            } else if (data.getNewsType() == NewsFlagEnum.dynamic) {
                // Dynamic stories never get a row in this list.
                continue;
            } else if (data.getNewsType() == NewsFlagEnum.ugcVideo) {
                baseViewModel = new NewsDetailViewModel4(listViewModel, data);
                baseViewModel.multiItemType(NewsItemStyleTypeEnum.UGCNewsVideo);
            } else {                                                         //图文
                // Everything not handled above (news, galleries, subjects, links, audio and so on)
                // is laid out from newsCoverImg through getCoverStyleEnum.
                switch (data.getCoverStyleEnum()) {
                    case multi:                                                     // 多图
                        // With the multi style, the number of cover images picks the layout: none
                        // gives a no-image row, one gives a one-image row, and two or more give a
                        // multi-graph row.
                        if (data.getCoverImages() == null || data.getCoverImages().size() == 0) {
                            baseViewModel = new NewsListNewsViewModel(listViewModel, data);
                            baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsNotImage);
                        } else if (data.getCoverImages().size() == 1) {
                            baseViewModel = new NewsListNewsViewModel(listViewModel, data);
                            baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsOneImage);
                        } else {
                            // Trims the cover list to 4, 6 or 9 images; counts of 2–4, 6 and 9 are
                            // kept as they are. For example, 5 images become 4, 7 or 8 become 6,
                            // and 12 become 9. subList returns a view backed by the original list,
                            // and it replaces the entity's cover list.
                            if (data.getCoverImages().size() == 5) {
                                data.setCoverImages(data.getCoverImages().subList(0, 4));
                            } else if (data.getCoverImages().size() == 7 || data.getCoverImages().size() == 8) {
                                data.setCoverImages(data.getCoverImages().subList(0, 6));
                            } else if (data.getCoverImages().size() > 9) {
                                data.setCoverImages(data.getCoverImages().subList(0, 9));
                            }
                            baseViewModel = new NewsListMultiGraphViewModel(listViewModel, data);
                            baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsMultiGraph);
                        }
                        break;
                    case only:                                                     //只有图片
                        baseViewModel = new NewsListNewsViewModel(listViewModel, data);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsOnlyImage);
                        break;
                    case big:                                                     // 大图
                        baseViewModel = new NewsListNewsViewModel(listViewModel, data);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsBigImage);
                        break;
                    case normal:                                                    // 普通
                    case textOnly:                                                  //只有文字
                        baseViewModel = new NewsListNewsViewModel(listViewModel, data);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsNotImage);
                        break;
                    default:
                        baseViewModel = new NewsListNewsViewModel(listViewModel, data);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsNotImage);
                        break;

                    case three:
                        // The three style always goes to the multi-graph row, whatever the image
                        // count, and it skips the trimming done for multi.
                        baseViewModel = new NewsListMultiGraphViewModel(listViewModel, data);
                        baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsMultiGraph);
                        break;
                }
            }
            // Reached only when a branch above assigned baseViewModel; every skip path uses
            // continue before this line.
            viewModel2s.add(baseViewModel);
        }
        return viewModel2s;
    }


    /**
     * Decides each search result's row only from its cover images: none or null gives a no-image
     * row, and one or more gives a one-image row. No story is skipped, so the output has one entry
     * per input story.
     */
    public static List<MultiItemViewModel> setSearchNewsData(List<NewsDetailEntity> newsDetailBeans, NewsListViewModel listViewModel, boolean isPgc) {
        List<MultiItemViewModel> viewModel2s = new ArrayList<>();
        MultiItemViewModel baseViewModel;
        for (NewsDetailEntity data : newsDetailBeans) {
            if (data.getCoverImages() == null || data.getCoverImages().size() == 0) {
                baseViewModel = new NewsListNewsViewModel(listViewModel, data);
                baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsNotImage);
            } else if (data.getCoverImages().size() > 0) {
                baseViewModel = new NewsListNewsViewModel(listViewModel, data);
                baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsOneImage);
            } else {
                baseViewModel = new NewsListNewsViewModel(listViewModel, data);
                baseViewModel.multiItemType(NewsItemStyleTypeEnum.newsNotImage);
            }

            viewModel2s.add(baseViewModel);
        }
        return viewModel2s;
    }
}
