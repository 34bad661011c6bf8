/*
 * Exposes a ViewGroup's children alpha as an animatable Property. The last value is kept in a view
 * tag, so get can read it back and set can push it to the children.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

  public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

  private ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public Float get(ViewGroup viewGroup) {
    Object o = viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
    // No tag yet means nothing was set, so full opacity 1.0 is reported.
    return o != null ? (Float) o : 1.0F;
  }

  @Override
  public void set(ViewGroup object, Float value) {
    float alpha = value;
    object.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);

    // Only children present at this moment receive the alpha; the tag keeps the value for later
    // reads.
    for (int i = 0, count = object.getChildCount(); i < count; i++) {
      object.getChildAt(i).setAlpha(alpha);
    }
  }
}
