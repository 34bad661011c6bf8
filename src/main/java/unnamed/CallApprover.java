/*
 * Keeps, per tag, an OR of every phase bit seen; approveCall returns true only if none of the
 * given bits was recorded before.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CallApprover {
    private Map<String, Integer> callCounts = new HashMap<>();

    public boolean approveCall(String tag, int phase) {
        boolean old;
        Integer phases = callCounts.get(tag);
        if (phases == null) {
            phases = 0;
        }
        // Phase 0 is always approved. If bit 1 was seen, phase 3 is refused even though bit 2 is
        // new, and bit 2 is still recorded.
        old = (phases & phase) != 0;
        callCounts.put(tag, phases | phase);
        return !old;
    }
}
