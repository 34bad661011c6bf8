/*
 * Single-method callback that receives a result value of type O.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface ActivityResultCallback<O> {

    void onActivityResult(@SuppressLint("UnknownNullness") O result);
}
