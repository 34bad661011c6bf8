package unnamed;

import java.util.ArrayList;

public interface ResultCallback<T> {
    /**
     * The whole result arrives as one list of T.
     */
    void onResult(ArrayList<T> nativeMediaList);

    void onCancel();
}
