/*
 * Destination for log messages given as an integer level plus a non-null tag and message.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LogSink {


    void log(int level, @NonNull String tag, @NonNull String message);
}
