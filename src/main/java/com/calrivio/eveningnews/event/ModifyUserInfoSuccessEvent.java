/*
 * Carries updated user info and saves it through UserManager in the constructor, so the stored
 * user changes as soon as the event is created, whether or not it is delivered.
 */
package com.calrivio.eveningnews.event;

import unnamed.UserManager;
import com.calrivio.eveningnews.entity.UserInfoEntity;

public class ModifyUserInfoSuccessEvent {
    UserInfoEntity userInfoEntity;

    public ModifyUserInfoSuccessEvent(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
        UserManager.getInstance().saveUserInfo(userInfoEntity);
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }
}
