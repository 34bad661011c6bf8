/*
 * Callback contract for media picker results that extends the picture library's
 * OnResultCallbackListener with an ArrayList result and a cancel call.
 */
package unnamed;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public interface ResultCallback<T> extends OnResultCallbackListener<T> {
    void onResult(ArrayList<T> nativeMediaList);

    void onCancel();
}
