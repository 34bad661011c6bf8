package unnamed;

/**
 * Asks the list that listens for it (reports, invite records, manage lists) to reload; type tells which list.
 */
public class RefreshEvent {

    private final int type;

    public RefreshEvent() {
        this(0);
    }

    public RefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
