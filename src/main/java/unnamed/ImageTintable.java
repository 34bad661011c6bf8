package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * Tint contract for an image view. Both getters are annotated nullable, so callers must handle a
 * null tint list or mode.
 */
public interface ImageTintable {
  /**
   * Applies a tint to the image drawn in the ImageView.
   *
   * @param tintList The tint to apply.
   */
  void setSupportImageTintList(ColorStateList tintList);

  /**
   * Returns the tint applied to the image drawn in the ImageView.
   *
   * @return the tint applied to the image.
   */
  @Nullable
  ColorStateList getSupportImageTintList();

  /**
   * Specifies a Porter-Duff blending mode for the tint.
   *
   * @param tintMode A Porter-Duff blending mode.
   */
  void setSupportImageTintMode(@Nullable PorterDuff.Mode tintMode);

  /**
   * Returns the blending mode used to apply the tint to the image Drawable.
   *
   * @return the blending mode used to apply the tint to the image Drawable
   */
  @Nullable
  PorterDuff.Mode getSupportImageTintMode();
}
