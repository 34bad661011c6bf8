/*
 * Chooses a RequestFactory once, when the class loads, by platform level (23 and up, or older).
 * write hands the stored ActivityHost to that factory and returns its PermissionResult.
 */
package unnamed;

import android.os.Build;

public class WriteRequestOption {
    private ActivityHost request;
    private static WriteRequestOption.RequestFactory factory;

    public WriteRequestOption(ActivityHost request) {
        this.request = request;
    }

    public PermissionResult write() {
        return factory.create(this.request);
    }

    static {
        if(Build.VERSION.SDK_INT >= 23) {
            factory = new ApiLevel23RequestFactory();
        } else {
            factory = new LegacyRequestFactory();
        }

    }

    public interface RequestFactory {
        PermissionResult create(ActivityHost host);
    }
}
