package unnamed;

/**
 * Supplies the preview fragment to show.
 */
public interface PreviewFragmentProvider {
    /**
     * Called to get the preview fragment that will be shown.
     */
    PreviewFragment onInjectPreviewFragment();
}
