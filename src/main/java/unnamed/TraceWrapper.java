/*
 * Static forwarders to android.os.Trace async sections and counters that pass the name and int
 * through unchanged; the class cannot be instantiated.
 */
package unnamed;

import android.os.Trace;

final class TraceWrapper {
    private TraceWrapper() {
    }

    public static void beginAsyncSection(String str, int i) {
        Trace.beginAsyncSection(str, i);
    }

    public static void endAsyncSection(String str, int i) {
        Trace.endAsyncSection(str, i);
    }

    public static void setCounter(String str, int i) {
        Trace.setCounter(str, i);
    }
}
