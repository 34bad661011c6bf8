/*
 * Subscription entry with public mutable fields; attention is a flag, and the rest, including
 * attentionCount, are strings.
 */
package com.calrivio.eveningnews.entity;

public class SubscribeEntity {

    public String subareaId;//频道id
    public String fullname;
    public String avatar;
    public String signature;
    public String id;
    public String bgImg;
    public String type;
    public String attentionCount;
    public boolean attention;
}
