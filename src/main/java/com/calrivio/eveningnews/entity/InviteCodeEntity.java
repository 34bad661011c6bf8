/*
 * Plain holder for one invitation code string, which is null until it is set.
 */
package com.calrivio.eveningnews.entity;

/**
 * The signed-in user's invitation code.
 */
public class InviteCodeEntity {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
