package com.calrivio.eveningnews.web.dsbridge;

import com.calrivio.eveningnews.entity.ShareInfoEntity;

/**
 * ================================================
 *
 * @Note  分离页面耦合
 * ================================================
 */
public interface JsCallback {
    //分享
    void shareInfo(ShareInfoEntity shareInfo);
    //字体修改
    void fontMode();
}
