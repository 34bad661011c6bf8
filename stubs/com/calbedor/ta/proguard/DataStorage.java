// Part of the stand-in for the "TA" analytics SDK (closed vendor SDK): where an event record is
// stored before upload; answers the record's row id.
package com.calbedor.ta.proguard;

import java.util.Map;

public interface DataStorage {
    long storage(Map<String, Object> values) throws Exception;
}
