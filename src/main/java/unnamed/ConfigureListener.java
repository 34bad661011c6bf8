/*
 * Callback interface through which a changed TaConfigure object is delivered to a listener.
 */
package unnamed;

public interface ConfigureListener {
  void onConfigureChanged(TaConfigure taConfigure);
}
