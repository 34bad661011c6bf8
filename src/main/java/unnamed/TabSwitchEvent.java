package unnamed;

/**
 * Asks the tab screen that is showing (main tabs, invite tabs) to switch to the tab at position.
 */
public class TabSwitchEvent {

    private final int position;

    public TabSwitchEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public int getIndex() {
        return position;
    }
}
