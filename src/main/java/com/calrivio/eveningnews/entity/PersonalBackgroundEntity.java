/*
 * Carries one home background image address with a plain getter and setter.
 */
package com.calrivio.eveningnews.entity;

public class PersonalBackgroundEntity {

    private String homeImg;

    public String getHomeImg() {
        return homeImg;
    }

    public void setHomeImg( String homeImg ) {
        this.homeImg = homeImg;
    }
}
