/*
 * Assigns the given MIME types, or null, straight onto the EditorInfo's contentMimeTypes field.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditorInfoHelper {
  public static void setContentMimeTypes(
      @NonNull EditorInfo editorInfo, @Nullable String[] contentMimeTypes) {
    editorInfo.contentMimeTypes = contentMimeTypes;
  }
}
