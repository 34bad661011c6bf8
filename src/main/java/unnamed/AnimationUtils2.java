/*
 * Runs two short view animations: a 180-degree arrow turn for expand and collapse, and a brief 5%
 * scale pulse on both axes that ends at the original size.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class AnimationUtils2 {
    public static void rotateArrow(ImageView arrow,boolean isExpand){
        ObjectAnimator animator;
        // The start value is fixed, so an arrow caught mid-turn jumps to 0 or 180 degrees before
        // turning; both directions take 250 ms at constant speed.
        if (isExpand) {
            animator = ObjectAnimator.ofFloat(arrow, "rotation", 0f,180f);
        } else {
            animator = ObjectAnimator.ofFloat(arrow, "rotation",180f, 0f);
        }
        animator.setDuration(250);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public static void selectZoom(View view){
        AnimatorSet set=new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view,"scaleX",1f,1.05f,1f),
                ObjectAnimator.ofFloat(view,"scaleY",1f,1.05f,1f));
        set.setDuration(250);
        set.setInterpolator(new LinearInterpolator());
        set.start();
    }

}
