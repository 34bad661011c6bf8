/*
 * Constructing this object immediately logs out through the UserManager singleton.
 */
package unnamed;

/**
 * 注销
 */
public class LogoutAction {
    public LogoutAction(){
        UserManager.getInstance().logout();
    }

}
