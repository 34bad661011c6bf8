/*
 * Listener called when the voice control of a news item is clicked, with that item's entity.
 */
package com.calrivio.eveningnews.interfaces;

import com.calrivio.eveningnews.entity.NewsDetailEntity;

//新闻点击事件
public interface OnNewsItemClick {
    void voiceClick(NewsDetailEntity newsDetailEntity);
}
