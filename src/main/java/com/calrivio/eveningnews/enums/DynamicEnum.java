package com.calrivio.eveningnews.enums;

/**
 * Item layouts of the community (dynamic) lists and the dynamic detail page.
 */
public enum DynamicEnum {
    dynamicNewsNotImage, dynamicNewsBigImage, dynamicNewsMultiGraph, dynamicNewVideo, dynamicComment, dynamicNotComment
}
