/*
 * Holds one configuration entry as two strings set and read through its accessors. It adds no
 * parsing or defaults, so either value may be null.
 */
package com.calrivio.eveningnews.entity;

/**
 * One key/value pair of the app configuration (member-api/app/config/list).
 */
public class AppConfigEntity {
    private String configKey;
    private String configValue;

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
