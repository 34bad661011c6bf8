/*
 * Static pass-through to Resources.getValueForDensity that fills outValue for the resource id at
 * the requested density. The private constructor prevents instances.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public class ResourceUtils {

    private ResourceUtils() {
    }

    public static void getValueForDensity(Resources resources, int id, int density, TypedValue outValue, boolean resolveRefs) {
        resources.getValueForDensity(id, density, outValue, resolveRefs);
    }
}
