package com.calrivio.eveningnews.enums;

/**
 * Cover layout of a news item, picked from NewsDetailEntity.newsCoverImg.
 */
public enum CoverImageStyleEnum {
    big, three, normal, only, textOnly, multi
}
