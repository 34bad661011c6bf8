package unnamed;

import java.util.HashMap;

/**
 * Carries the parameters that a web page passed to the app (through WeChat's open-app message)
 * to the running main screen, which opens the page they name.
 */
public class H5OpenEvent {

    private final HashMap<String, Object> params;

    public H5OpenEvent(HashMap<String, Object> params) {
        this.params = params;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
