package unnamed;

import android.widget.ImageView;

/**
 * Callback for a tap outside of the photo
 */
public interface OnOutsidePhotoTapListener {

    /**
     * Receives the ImageView in which the tap landed outside the photo.
     */
    void onOutsidePhotoTap(ImageView imageView);

}
