/*
 * Constructing the event logs the user out through UserManager at once, before it is posted.
 */
package com.calrivio.eveningnews.event;

import unnamed.UserManager;

public class LogoutEvent {
    public LogoutEvent() {
        UserManager.getInstance().logout();
    }
}
