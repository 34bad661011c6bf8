/*
 * A single-constant enum that acts as a singleton returning the fixed captcha check and captcha
 * fetch endpoint addresses.
 */
package com.calrivio.eveningnews.utils;

public enum UrlUtil{

    INSTANCE;

    public String getCaptchaCheckUrl() {
        return "https://captcha.example/ucs/api/captcha/check/";
    }

    public String getCaptchaGetUrl() {
        return "https://captcha.example/ucs/api/captcha/get/";
    }
}
