package com.calrivio.eveningnews.enums;

/**
 * Item layouts of the news feed (the multi-type item of the list view models).
 */
public enum NewsItemStyleTypeEnum {
    newsNotImage, newsOneImage, newsBigImage, newsThreeImage, newsMultiGraph, newsOnlyImage, newsVideo, newsLive,
    blockVideo, blockKnowEarly, blockSubject, blockSmallVideo, blockSubscription, blockBanner, blockHotDynamic,
    blockServiceConnection, feedAD, subscribeNotLogin, subscribeNotData,
    dynamicNewsNotImage, dynamicNewsBigImage, dynamicNewsMultiGraph, dynamicNewsVideo, UGCNewsVideo
}
