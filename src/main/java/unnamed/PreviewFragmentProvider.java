package unnamed;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

/**
 * Supplies the preview fragment to show.
 */
public interface PreviewFragmentProvider {
    /**
     * Called to get the preview fragment that will be shown.
     */
    PictureSelectorPreviewFragment onInjectPreviewFragment();
}
