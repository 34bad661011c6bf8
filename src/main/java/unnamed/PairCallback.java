package unnamed;

/**
 * Delivers a url and a name together in one call.
 */
public interface PairCallback {
    void onCallback(String url,String name);
}
