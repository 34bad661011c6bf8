/*
 * Pairs a string type tag with an untyped payload; nothing ties the payload's class to the tag, so
 * readers choose any cast themselves.
 */
package com.calrivio.eveningnews.entity;

public class RxBusTip {
    private String Type;
    private Object message;

    public RxBusTip(String type, Object message) {
        Type = type;
        this.message = message;
    }

    public Object getMessage() {
        return message;
    }

    public String getType() {
        return Type;
    }

    public void setMessage( Object message ) {
        this.message = message;
    }

    public void setType( String type ) {
        Type = type;
    }
}
