// Stand-in for androidx.databinding.OnRebindCallback (data-binding runtime, not served by any
// registry): told before and after a binding re-runs its expressions; onPreBind may hold it back.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
