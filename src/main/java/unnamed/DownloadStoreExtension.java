/*
 * Store contract for okdownload breakpoint info, keyed by int task id. It restates the
 * BreakpointStore lookups, id creation, update and removal, and adds more methods: dirty and clear
 * marking, task start and end notices, lookup after completion, and a per-block sync notice.
 */
package unnamed;

import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.IOException;

/**
 * Extends BreakpointStore with dirty and clear file marking, task start and end hooks, and a
 * callback after block data is synced to the filesystem.
 */
public interface DownloadStoreExtension extends BreakpointStore {

    boolean markFileDirty(int id);

    boolean markFileClear(int id);

    @Override
    BreakpointInfo get(int id);

    @Override
    BreakpointInfo createAndInsert(DownloadTask info) throws IOException;

    @Override
    void remove(int id);

    @Override
    boolean update(BreakpointInfo info) throws IOException;

    @Override
    String getResponseFilename(String responseFilename);

    @Override
    boolean isFileDirty(int id);

    BreakpointInfo getAfterCompleted(int id);

    @Override
    BreakpointInfo findAnotherInfoFromCompare(DownloadTask needCompareInfo, BreakpointInfo outputInfo);

    @Override
    int findOrCreateId(DownloadTask info);

    void onTaskStart(int taskId);

    /**
     * Receives the EndCause plus the underlying exception, which the signature allows to be any
     * Exception.
     */
    void onTaskEnd(int taskId, EndCause cause, Exception realCause);

    @Override
    boolean isOnlyMemoryCache();

    /**
     * increaseLength is the byte count just synced for block blockIndex of info; the method may
     * throw IOException.
     */
    void onSyncToFilesystemSuccess(BreakpointInfo info, int blockIndex, long increaseLength)
            throws IOException;
}
