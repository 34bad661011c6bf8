/*
 * Adds an AtomicLong counter, starting at zero, to SequenceCounterBase.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

class SequenceCounter extends SequenceCounterBase {
    final AtomicLong counter = new AtomicLong();
}
