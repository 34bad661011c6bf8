/*
 * A single method that builds a Dialog from a given Context.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory {
  Dialog create(Context context);
}
