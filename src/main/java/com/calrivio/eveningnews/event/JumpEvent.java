/*
 * Carries a destination string and an untyped message. A receiver must cast the message to
 * whatever type the sender used for that jumpWhere.
 */
package com.calrivio.eveningnews.event;

public class JumpEvent {
    private String jumpWhere;
    private Object message;

    public JumpEvent(String jumpWhere, Object message) {
        this.jumpWhere = jumpWhere;
        this.message = message;
    }

    public String getJumpWhere() {
        return jumpWhere;
    }

    public void setJumpWhere(String jumpWhere) {
        this.jumpWhere = jumpWhere;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }
}
