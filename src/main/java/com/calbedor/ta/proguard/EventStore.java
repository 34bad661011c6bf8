/*
 * Contract for a store of event maps: storage takes a value map and returns a long, getData takes
 * a limit and returns StoredRecord pairs of long id and string data, and remove takes an array of
 * ids.
 */
package com.calbedor.ta.proguard;

import java.util.Map;

public interface EventStore extends DataStorage {


    boolean isEmpty();

    StoredRecord[] getData(int limit) throws Exception;

    int remove(long[] eventIdArr) throws Exception;

    long storage(Map<String, Object> values) throws Exception;





    class StoredRecord{
        String data;
        long id;

        StoredRecord(long id, String data){
            this.id = id;
            this.data = data;
        }

        public String data() {
            return data;
        }

        public long id() {
            return id;
        }
    }
}
