package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {

    public static final class SynchronousResult<T> {

        @SuppressLint({"UnknownNullness"})
        private final T value;

        public SynchronousResult(@SuppressLint({"UnknownNullness"}) T value) {
            this.value = value;
        }

        @SuppressLint({"UnknownNullness"})
        public T getValue() {
            return this.value;
        }
    }

    public abstract Intent createIntent(Context context, @SuppressLint({"UnknownNullness"}) I i);

    @SuppressLint({"UnknownNullness"})
    public abstract O parseResult(int i, Intent intent);

    /**
     * Returns null unless overridden; a subclass can instead return a SynchronousResult built from
     * the context and input.
     */
    public SynchronousResult<O> getSynchronousResult(Context context, @SuppressLint({"UnknownNullness"}) I i) {
        return null;
    }
}
