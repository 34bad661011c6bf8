package unnamed;

/**
 * Mutable holder; the id is never checked, so it may be null.
 */
public class UserIdHolder {
    private String userId;

    public UserIdHolder(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
