package unnamed;

import com.calrivio.eveningnews.data.source.local.LocalDataSourceImpl;
import com.calrivio.eveningnews.entity.OauthInfoEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;

/**
 * The signed-in session: the user's profile and tokens, kept in the local store.
 */
public class UserManager {
    private static volatile UserManager instance;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private LocalDataStore store() {
        return LocalDataSourceImpl.getInstance();
    }

    /**
     * Signed in when both the profile and an access token are stored.
     */
    public boolean isLogin() {
        String token = getAccessToken();
        return token != null && !token.isEmpty() && getUserInfo() != null;
    }

    /**
     * A copy read from the store: changes count once passed to saveUserInfo.
     */
    public UserInfoEntity getUserInfo() {
        return store().getLocalUserInfo();
    }

    public String getAccessToken() {
        OauthInfoEntity oauth = store().getOauthInfoEntity();
        return oauth == null ? null : oauth.getAccessToken();
    }

    public void saveUserInfo(UserInfoEntity userInfo) {
        store().saveUserInfo(userInfo);
    }

    public void logout() {
        store().clearUserInfo();
        store().clearOauthInfo();
    }
}
