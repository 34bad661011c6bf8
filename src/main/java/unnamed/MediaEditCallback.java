/*
 * Starts editing one LocalMedia item from a Fragment, tagged with a request code.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaEditCallback {
    
    void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode);
}
