package com.calrivio.eveningnews.event;

import com.calrivio.eveningnews.app.AuthStateManager;
import com.calrivio.eveningnews.entity.UserInfoEntity;

public class ModifyUserInfoSuccessEvent {
    UserInfoEntity userInfoEntity;

    /**
     * Saves the user info as a side effect of construction, before any subscriber sees the event.
     */
    public ModifyUserInfoSuccessEvent(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
        AuthStateManager.getInstance().saveUserInfo(userInfoEntity);
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }
}
