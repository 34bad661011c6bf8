package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;

import com.calrivio.eveningnews.entity.NewsDetailEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Turns a list of news detail entities into MediaMetadataCompat entries for playback. Each call to
 * iterator builds a new metadata list from the current entity list. For each story,
 * buildFromNewsDetail picks the audio source, duration, cover image and publish time, and it
 * catches its own failures so that one bad field does not stop the whole entry.
 */
public class NewsMediaQueue implements Iterable<MediaMetadataCompat> {
    List<NewsDetailEntity> newsDetails = new ArrayList<>();

    public NewsMediaQueue(List<NewsDetailEntity> newsDetails) {
        this.newsDetails = newsDetails;
    }

    public NewsMediaQueue() {
    }

    /**
     * Text-to-speech audio from story properties wins and keeps type newsAudio. Otherwise the
     * first entry in the audio list is used and the type becomes zsAudio. With neither source, the
     * source URL stays empty.
     */
    private MediaMetadataCompat buildFromNewsDetail(NewsDetailEntity newsItem) {
        String mediaId = newsItem.getId();
        String title = newsItem.getTitle();
        String source = newsItem.getSource();
        String audioUrl = "";
        String mp3 = "";
        String audioType = "newsAudio";
        long duration = 0;
        try {
            if (newsItem.getStoryProperties() != null && !TextUtils.isEmpty(newsItem.getStoryProperties().getTtsMp3())) {
                mp3 = newsItem.getStoryProperties().getTtsMp3();
            } else if (newsItem.getAudios() != null && newsItem.getAudios().size() > 0 && !TextUtils.isEmpty(newsItem.getAudios().get(0).getUrl())) {
                mp3 = newsItem.getAudios().get(0).getUrl();
                audioType = "zsAudio";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        audioUrl = mp3;
        long publishTime = CommUtils.string2Millis(newsItem.getPublishTime());
        //获取时长
        try {
            if ("zsAudio".equals(audioType)) {
                //如果后台配置音频时长是秒
                if (newsItem.getAudios().get(0).getDuration() < 2000) {
                    duration = (int) (newsItem.getAudios().get(0).getDuration()) * 1000;
                } else {
                    duration = (int) newsItem.getAudios().get(0).getDuration();
                }
            } else {
                //当前播放新闻语音 需要检查时间
                if (!TextUtils.isEmpty(newsItem.getStoryProperties().getTtsTime())) {
                    // A non-numeric ttsTime, or missing story properties, throws here and is
                    // caught, leaving the duration at 0.
                    duration = Integer.parseInt(newsItem.getStoryProperties().getTtsTime());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String iconUrl = "";
        try {
            iconUrl = newsItem.getFirstCoverImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty or failed cover lookup falls back to a fixed default icon address.
        iconUrl = TextUtils.isEmpty(iconUrl) ? "https://m.app.example/app_logo.png" : iconUrl;


        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                .putString("__SOURCE__", audioUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, source)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, iconUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putLong("__PUBLISH_TIME__", publishTime)
                .putString("audioType", audioType)

                .build();
    }

    public List<NewsDetailEntity> getNewsDetails() {
        return newsDetails;
    }

    public void setNewsDetails(List<NewsDetailEntity> newsDetails) {
        // Stores the given list itself, so later changes to it appear in the next iteration.
        this.newsDetails = newsDetails;
    }


    @Override
    public Iterator<MediaMetadataCompat> iterator() {
        List<MediaMetadataCompat> list = new ArrayList<>();

        try {
            // A null or empty list yields an empty iterator. If building any entry throws, the
            // entries built before it are still returned.
            if (null != newsDetails && newsDetails.size() > 0) {
                for (NewsDetailEntity newsItem : newsDetails) {
                    list.add(buildFromNewsDetail(newsItem));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list.iterator();
    }
}
