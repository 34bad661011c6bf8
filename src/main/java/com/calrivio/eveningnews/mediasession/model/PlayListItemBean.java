package com.calrivio.eveningnews.mediasession.model;

/**
 * A row of the audio play list: a track's title, picture, media id and whether it is the one
 * playing.
 */
public class PlayListItemBean {

    private final String title;
    private final String subtitle;
    private final String iconUri;
    private final String id;
    private boolean playing;

    public PlayListItemBean(String title, String subtitle, String iconUri, String id, boolean playing) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconUri = iconUri;
        this.id = id;
        this.playing = playing;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getId() {
        return id;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
