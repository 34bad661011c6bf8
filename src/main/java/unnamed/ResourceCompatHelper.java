/*
 * Static helpers that load a color state list through ContextCompat and a drawable through
 * AppCompat's ResourceManagerInternal. The class-level SuppressLint silences the restricted-API
 * warning for that internal call, and the private constructor prevents instances.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

@SuppressLint("RestrictedAPI")
public final class ResourceCompatHelper {
    private ResourceCompatHelper() {}

    @NonNull
    public static ColorStateList getColorStateList(@NonNull Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        return androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
