// Part of the stand-in for the "TA" analytics SDK (closed vendor SDK): the event store, kept in
// memory in insertion order; each record is stored as JSON under a growing row id.
package com.calbedor.ta.proguard;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class EventDatabase implements EventStore {
    private final Gson gson = new Gson();
    private final LinkedHashMap<Long, String> rows = new LinkedHashMap<>();
    private long nextId = 1;

    EventDatabase(Context context) {
    }

    @Override
    public synchronized boolean isEmpty() {
        return rows.isEmpty();
    }

    @Override
    public synchronized StoredRecord[] getData(int limit) {
        List<StoredRecord> records = new ArrayList<>();
        for (Map.Entry<Long, String> row : rows.entrySet()) {
            if (records.size() >= limit) {
                break;
            }
            records.add(new StoredRecord(row.getKey(), row.getValue()));
        }
        return records.toArray(new StoredRecord[0]);
    }

    @Override
    public synchronized int remove(long[] eventIdArr) {
        int removed = 0;
        for (long id : eventIdArr) {
            if (rows.remove(id) != null) {
                removed++;
            }
        }
        return removed;
    }

    @Override
    public synchronized long storage(Map<String, Object> values) {
        long id = nextId++;
        rows.put(id, gson.toJson(values));
        return id;
    }
}
