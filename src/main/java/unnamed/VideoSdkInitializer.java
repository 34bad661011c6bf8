package unnamed;

import android.content.Context;

import com.tencent.ugc.TXUGCBase;

/**
 * Sets up the short-video SDK the first time a short-video screen opens. The licence address and
 * key are not part of the sources, so none is set here; the SDK then reports itself unlicensed.
 */
public class VideoSdkInitializer {
    private static final String LICENCE_URL = "";
    private static final String LICENCE_KEY = "";
    private static boolean initialized;

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        TXUGCBase.getInstance().setLicence(context.getApplicationContext(), LICENCE_URL, LICENCE_KEY);
    }
}
