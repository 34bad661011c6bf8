package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * Implemented by views whose button drawable can be tinted.
 */
public interface ButtonTintable {
  void setSupportButtonTintList(ColorStateList tint);

  /**
   * Both getters are nullable, so callers must handle an absent tint list or mode.
   */
  @Nullable
  ColorStateList getSupportButtonTintList();

  void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode);

  @Nullable
  PorterDuff.Mode getSupportButtonTintMode();
}
