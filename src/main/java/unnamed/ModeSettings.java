/*
 * Holds an integer mode that stays -1 until setMode is called.
 */
package unnamed;

public class ModeSettings extends BaseObservableModel {
    private int mode = -1;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
