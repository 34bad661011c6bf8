package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Listener notified when a fragment is attached. */
public interface OnAttachFragmentListener {
    /**
     * Receives the child fragment manager along with the fragment attached to it.
     */
    void onAttachFragment(@NonNull FragmentManager childFragmentManager, @NonNull Fragment fragment);
}
