// Part of the stand-in for the "TA" analytics SDK (closed vendor SDK): the user-account events;
// each is recorded under its event key.
package com.calbedor.ta.entity;

public enum TRSAccountEventType {
    REGISTER("bas_register"), LOGIN("bas_login"), LOGOUT("bas_logout");

    private final String eventKey;

    TRSAccountEventType(String eventKey) {
        this.eventKey = eventKey;
    }

    public String eventKey() {
        return eventKey;
    }
}
