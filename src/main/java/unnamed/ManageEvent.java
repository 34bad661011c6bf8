package unnamed;

/**
 * Posted by the manage-list pages; type tells which list changed (0 news, 1 video).
 */
public class ManageEvent {

    private final int type;

    public ManageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
