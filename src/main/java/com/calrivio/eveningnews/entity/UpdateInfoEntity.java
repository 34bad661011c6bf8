/*
 * Holds the details of one app release as plain values. id, path and size have setters, while
 * version, build, force and note have getters only, so nothing in this class assigns them.
 */
package com.calrivio.eveningnews.entity;

/**
 * Latest release of the app.
 */
public class UpdateInfoEntity {
    private String id;
    private String version;
    private String build;
    private String force;
    private String note;
    private String path;
    /**
     * Boxed, so an unset size reads back as null rather than zero, and unboxing it without a check
     * throws.
     */
    private Integer size;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public String getBuild() {
        return build;
    }

    public String getForce() {
        return force;
    }

    public String getNote() {
        return note;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
