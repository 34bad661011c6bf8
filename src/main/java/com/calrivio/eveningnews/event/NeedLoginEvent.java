package com.calrivio.eveningnews.event;

import com.calrivio.eveningnews.app.AuthStateManager;

public class NeedLoginEvent {
    /**
     * Construction logs out immediately, exactly as LogoutEvent does.
     */
    public NeedLoginEvent() {
        AuthStateManager.getInstance().logout();
    }
}
