/*
 * AutoValue type that holds one View; create builds the AutoValue_ViewWrapper implementation.
 */
package unnamed;

import android.view.View;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewWrapper extends ViewProvider {
    ViewWrapper() {
    }

    public static ViewWrapper create(View view) {
        return new AutoValue_ViewWrapper(view);
    }
}
