/*
 * Base popup animation hooks; both default to no-ops, for subclasses to override.
 */
package unnamed;

public abstract class PopupAnimator<D> {

    public void doShowAnim(D data, ValueCallback<Float> callback) {
    }

    public void doExitAnim(D data, ValueCallback<Float> callback) {
    }

}
