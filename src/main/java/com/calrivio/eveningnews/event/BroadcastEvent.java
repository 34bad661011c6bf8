/*
 * Holds a type string and at most one payload, a news detail or a voice-play entry. Each
 * constructor fills only the payload it takes, so the other one stays null. isNews is false unless
 * the three-argument constructor is used.
 */
package com.calrivio.eveningnews.event;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.VoicePlayEntity;

public class BroadcastEvent {

    /**
     * Receivers should check type before reading a payload, since no constructor sets both
     * payloads.
     */
    public String type;

    public NewsDetailEntity mNewsDetailEntity;

    public VoicePlayEntity mVoicePlayEntity;

    /** true when the voice being played belongs to a news item (the floating player shows it so) */
    public boolean isNews;

    public String getType() {
        return type;
    }

    public NewsDetailEntity getNewsDetailEntity() {
        return mNewsDetailEntity;
    }

    public void setNewsDetailEntity(NewsDetailEntity newsDetailEntity) {
        mNewsDetailEntity = newsDetailEntity;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BroadcastEvent(String type) {
        this.type = type;
    }

    public BroadcastEvent(String type, VoicePlayEntity voicePlayEntity) {
        this.type = type;
        mVoicePlayEntity = voicePlayEntity;
    }

    public BroadcastEvent(String type, VoicePlayEntity voicePlayEntity, boolean isNews) {
        // Delegates so the type and the voice payload are set just as in the two-argument form.
        this(type, voicePlayEntity);
        this.isNews = isNews;
    }

    public BroadcastEvent(String type, NewsDetailEntity newsDetailEntity) {
        this.type = type;
        mNewsDetailEntity = newsDetailEntity;
    }

    public VoicePlayEntity getVoicePlayEntity() {
        return mVoicePlayEntity;
    }

    public void setVoicePlayEntity(VoicePlayEntity voicePlayEntity) {
        this.mVoicePlayEntity = voicePlayEntity;
    }
}
