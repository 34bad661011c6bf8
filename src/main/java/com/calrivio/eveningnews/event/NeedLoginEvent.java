/*
 * Constructing it logs the current user out through UserManager, as LogoutEvent does.
 */
package com.calrivio.eveningnews.event;

import unnamed.UserManager;

public class NeedLoginEvent {
    public NeedLoginEvent() {
        UserManager.getInstance().logout();
    }
}
