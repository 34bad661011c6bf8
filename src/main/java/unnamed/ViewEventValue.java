/*
 * AutoValue type carrying a View, built only through create. The package-private constructor keeps
 * other packages from subclassing it.
 */
package unnamed;

import android.view.View;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewEventValue extends ViewProvider {

    ViewEventValue() {
    }

    public static ViewEventValue create(View view) {
        return new AutoValue_ViewEventValue(view);
    }
}
