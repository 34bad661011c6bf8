/*
 * Picks the nickname or avatar to show for a user. When the id matches the logged-in user, the
 * current profile value replaces the one passed in.
 */
package unnamed;

import com.ralronor.R;

public class UserDisplayHelper {

    /**
     * 获取用户昵称（优先显示自己）
     */
    public static String getNickName(String userId, String orginNickname) {
        // The login check runs first, so getUserInfo is read only while logged in. A null or
        // different userId makes equals false and returns the passed value.
        if (UserManager.getInstance().isLogin()
        && UserManager.getInstance().getUserInfo().getUuid().equals(userId)) {
            return UserManager.getInstance().getUserInfo().getNickname();
        } else {
            return orginNickname;
        }
    }

    /**
     * 获取用户头像图片（优先显示自己）
     */
    public static String getHeadImg(String userId, String orginHeadImgUrl) {
        if (UserManager.getInstance().isLogin()
                && UserManager.getInstance().getUserInfo().getUuid().equals(userId)) {
            return UserManager.getInstance().getUserInfo().getHeadImgUrl();
        } else {
            return orginHeadImgUrl;
        }
    }

    /**
     * 默认头像图片
     */
    public static int getDefaultHeadImg() {
        return R.mipmap.mine_icon_user;
    }

}
