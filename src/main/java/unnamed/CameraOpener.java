/*
 * Callback that opens the camera from a fragment, given a type and a count.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface CameraOpener {
    void openCamera(Fragment fragment, int type, int count);
}
