/*
 * Wraps the logged-in user's info, and the constructor also saves it through UserManager, so
 * creating the event stores the user even if it is never posted.
 */
package com.calrivio.eveningnews.event;

import unnamed.UserManager;
import com.calrivio.eveningnews.entity.UserInfoEntity;

public class LoginSuccessEvent {
    UserInfoEntity userInfoEntity;

    public LoginSuccessEvent(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;

        UserManager.getInstance().saveUserInfo(userInfoEntity);
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }
}
