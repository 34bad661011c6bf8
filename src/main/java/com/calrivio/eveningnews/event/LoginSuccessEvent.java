package com.calrivio.eveningnews.event;

import com.calrivio.eveningnews.app.AuthStateManager;
import com.calrivio.eveningnews.entity.UserInfoEntity;

public class LoginSuccessEvent {
    UserInfoEntity userInfoEntity;

    /**
     * Constructing this event saves the user info at once, whether or not the event is ever
     * posted.
     */
    public LoginSuccessEvent(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;

        AuthStateManager.getInstance().saveUserInfo(userInfoEntity);
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }
}
