/*
 * Puts an id check, a fixed delay and a check-then-post order in front of a SyncHelper, which it
 * either builds from a callback or receives directly. Each operation that posts work calls checkId
 * with the id first.
 */
package unnamed;

class SyncDelayer {

    private final SyncHelper sync;

    /**
     * Delay in milliseconds that syncDelayed passes to the helper; code in the same package can
     * change it.
     */
    long delayMillis = 1500L;

    SyncDelayer(SyncHelper.Callback callback) {
        this(new SyncHelper(callback));
    }

    SyncDelayer(SyncHelper sync) {
        this.sync = sync;
    }

    void removeInfo(int time) {
        sync.checkId(time);
        sync.postRemoveInfo(time);
    }

    void sync(int time) {
        sync.checkId(time);
        // The finally block posts postRemoveFreeId whether or not a sync was needed, and even if
        // isSynced or postSync throws.
        try {
            if (sync.isSynced(time)) {
                return;
            }
            sync.postSync(time);
        } finally {
            sync.postRemoveFreeId(time);
        }
    }

    boolean needsSync(int time) {
        // Unlike the other operations, this check does not call checkId first.
        return !sync.isSynced(time);
    }

    void syncDelayed(int time) {
        sync.checkId(time);
        sync.postSyncInfoDelay(time, delayMillis);
    }

}
