package com.calrivio.eveningnews.event;

import com.calrivio.eveningnews.app.AuthStateManager;

public class LogoutEvent {
    /**
     * Creating this event logs out at once, even if it is never posted.
     */
    public LogoutEvent() {
        AuthStateManager.getInstance().logout();
    }
}
