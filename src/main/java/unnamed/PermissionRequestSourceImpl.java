/*
 * Hands out listener and permission requests tied to the ActivityHost given at construction, each
 * call using a class-wide factory chosen once in the static block.
 */
package unnamed;

import android.os.Build;

public class PermissionRequestSourceImpl implements ListenerPermissionSource {
    private static PermissionFactory permissionFactory;
    private static final ListenerFactory listenerFactory;
    private ActivityHost host;

    public interface ListenerFactory {
        ListenerRequest create(ActivityHost host);
    }

    public interface PermissionFactory {
        PermissionRequest create(ActivityHost host);
    }

    public PermissionRequestSourceImpl(ActivityHost host) {
        this.host = host;
    }

    @Override
    public ListenerRequest listener() {
        return listenerFactory.create(this.host);
    }

    @Override
    public PermissionRequest permission() {
        return permissionFactory.create(this.host);
    }

    static {
        // On API 26 and above ProviderFactory builds permission requests; older versions use
        // PermissionFactoryLegacy.
        if (Build.VERSION.SDK_INT >= 26) {
            permissionFactory = new ProviderFactory();
        } else {
            permissionFactory = new PermissionFactoryLegacy();
        }
        listenerFactory = new ItemViewCreator();
    }
}
