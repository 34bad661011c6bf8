package unnamed;

import android.widget.ImageView;

/**
 * Callback for a tap outside the displayed photo.
 */
public interface OutsidePhotoTapListener {
    /**
     * Receives the image view whose area outside the photo was tapped.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
