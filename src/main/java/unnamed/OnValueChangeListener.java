/*
 * Callback given the slider, its new value and whether the user made the change.
 */
package unnamed;

public interface OnValueChangeListener<S> {
  void onValueChange(S slider, float value, boolean fromUser);
}
