/*
 * Holds three values, appId, procedure and sign, with plain getters and setters. No checking or
 * conversion is done.
 */
package com.calrivio.eveningnews.entity;

public class UGCVideoSignEntity {

    private int appId;
    private String procedure;
    private String sign;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getProcedure() {
        return procedure;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
