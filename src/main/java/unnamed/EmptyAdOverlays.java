package unnamed;

import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EmptyAdOverlays {
    /**
     * Ignores the provider and always returns the same empty immutable list. Adding to it throws
     * UnsupportedOperationException.
     */
    public static List getAdOverlayViews(AdViewProvider adViewProvider) {
        return ImmutableList.of();
    }
}
