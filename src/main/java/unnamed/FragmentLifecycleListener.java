/*
 * Callback contract told when a fragment's view has been created and when the fragment is
 * destroyed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public interface FragmentLifecycleListener {

    void onViewCreated(Fragment fragment, View v, Bundle savedInstanceState);

    void onDestroy(Fragment fragment);
}
