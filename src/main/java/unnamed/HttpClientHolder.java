package unnamed;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final HttpClientHolder instance = new HttpClientHolder();
    private OkHttpClient client;

    private HttpClientHolder() {

    }

    /**
     * Creates the client on the first call and returns that same one afterwards.
     */
    public OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
