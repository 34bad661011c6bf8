// Part of the stand-in for the "TA" analytics SDK (closed vendor SDK): the upload scheduler.
// After a record is stored it uploads on its own thread when the record asks for it (startup,
// suspend) or when BATCH records wait; a delivered batch is removed from the store.
package com.calbedor.ta.proguard;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Response2;
import unnamed.TaLog;
import unnamed.UploadScheduler;

class DataUploadThread implements UploadScheduler {
    static final int BATCH = 10;
    private static final int MAX_PER_UPLOAD = 50;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private int waiting;

    @Override
    public synchronized void notifyDataInserted(long rowId, boolean uploadNow) {
        waiting++;
        if (uploadNow || waiting >= BATCH) {
            waiting = 0;
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    upload();
                }
            });
        }
    }

    private void upload() {
        try {
            EventStore store = SdkComponents.getDataStorage();
            while (!store.isEmpty()) {
                EventStore.StoredRecord[] records = store.getData(MAX_PER_UPLOAD);
                StringBuilder batch = new StringBuilder("[");
                long[] ids = new long[records.length];
                for (int i = 0; i < records.length; i++) {
                    if (i > 0) {
                        batch.append(',');
                    }
                    batch.append(records[i].data());
                    ids[i] = records[i].id();
                }
                Response2 response = SdkComponents.getApi().upload(batch.append(']').toString());
                if (!response.isSuccessful()) {
                    TaLog.w("upload refused: " + response.code());
                    return;
                }
                store.remove(ids);
            }
        } catch (Exception e) {
            TaLog.w("upload failed.", e);
        }
    }
}
