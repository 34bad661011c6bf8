package unnamed;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

/**
 * A callback class to get the results of font fetching.
 */
public abstract class FontRetrievalCallback {
    /**
     * A callback method for receiving success result.
     * @param typeface The fetched typeface instance.
     * @param fromCache True if the font is returned from cache, false otherwise.
     */
    public abstract void onFontRetrieved(@NonNull Typeface typeface, boolean fromCache);


    /**
     * A callback method for receiving failure result
     * @param resultCode Code that indicates the failure reason.
     */
    public abstract void onFontRetrievalFailed(int resultCode);
}
