// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// the SDK's settings.
package unnamed;

public class TaConfigure {
    private final String appKey;
    private final long mpId;
    private final String url;
    private final String channel;
    private final boolean quitWhenStackEmpty;
    private final boolean imeiEnabled;

    public TaConfigure(String appKey, long mpId, String url, String channel, boolean quitWhenStackEmpty,
                       boolean imeiEnabled) {
        this.appKey = appKey;
        this.mpId = mpId;
        this.url = url;
        this.channel = channel;
        this.quitWhenStackEmpty = quitWhenStackEmpty;
        this.imeiEnabled = imeiEnabled;
    }

    public String appKey() {
        return appKey;
    }

    public long mpId() {
        return mpId;
    }

    /** Where batches are uploaded; null or empty: they are recorded in memory. */
    public String url() {
        return url;
    }

    public String channel() {
        return channel;
    }

    public boolean asQuitWhenStackEmpty() {
        return quitWhenStackEmpty;
    }

    public boolean obtainIMEIEnabled() {
        return imeiEnabled;
    }
}
