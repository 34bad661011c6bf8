/*
 * Checks that call-log writes work by inserting a dummy outgoing-type entry with number "1" and
 * reporting whether the insert returned a positive row id.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.provider.CallLog;

class CallLogPermissionChecker implements PermissionTest {
    private ContentResolver resolver;

    CallLogPermissionChecker(Context context) {
        this.resolver = context.getContentResolver();
    }

    @Override // unnamed.PermissionTest
    public boolean test() throws Throwable {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("type", (Integer) 1);
            contentValues.put("number", "1");
            contentValues.put("date", (Integer) 20080808);
            contentValues.put("new", "0");
            return ContentUris.parseId(this.resolver.insert(CallLog.Calls.CONTENT_URI, contentValues)) > 0;
        } finally {
            // Runs whether the insert succeeded or threw. It deletes every call-log row whose
            // number is "1", including rows that existed before the probe.
            this.resolver.delete(CallLog.Calls.CONTENT_URI, "number=?", new String[]{"1"});
        }
    }
}
