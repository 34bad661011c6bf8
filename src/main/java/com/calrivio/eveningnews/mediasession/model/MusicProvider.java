package com.calrivio.eveningnews.mediasession.model;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;

import com.calrivio.eveningnews.entity.NewsDetailEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.NewsMediaQueue;

/**
 * The tracks the audio service can play, made from a list of news (their spoken versions or audio
 * files), by media id. The browse root "__ROOT__" lists them all in the news order.
 */
public class MusicProvider {

    public static final String MEDIA_ID_ROOT = "__ROOT__";

    private final Map<String, MediaMetadataCompat> musicById = new LinkedHashMap<>();
    private volatile boolean initialized;

    public MusicProvider(List<NewsDetailEntity> newsDetails) {
        retrieveMedia(newsDetails);
    }

    /**
     * Replaces the tracks with those of these news.
     */
    public synchronized void retrieveMedia(List<NewsDetailEntity> newsDetails) {
        musicById.clear();
        for (MediaMetadataCompat metadata : new NewsMediaQueue(newsDetails)) {
            String id = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            if (id != null) {
                musicById.put(id, metadata);
            }
        }
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public synchronized MediaMetadataCompat getMusic(String mediaId) {
        return mediaId == null ? null : musicById.get(mediaId);
    }

    /**
     * The playable items under mediaId (all tracks for the root, nothing below a track).
     */
    public synchronized List<MediaBrowserCompat.MediaItem> getChildren(String mediaId) {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        if (MEDIA_ID_ROOT.equals(mediaId)) {
            for (MediaMetadataCompat metadata : musicById.values()) {
                items.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(),
                        MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
            }
        }
        return items;
    }
}
