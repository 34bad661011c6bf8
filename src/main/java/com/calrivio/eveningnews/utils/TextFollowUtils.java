/*
 * Switches a TextView between two looks for a follow button and a check-in button by setting its
 * text, text color and left icon, plus the background for follow. Each method returns without
 * changes when the view or its context is null.
 */
package com.calrivio.eveningnews.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralronor.R;

public class TextFollowUtils {
    public static void setFollow(TextView tvFollow, int isFollow) {
        if (tvFollow == null || tvFollow.getContext() == null) {
            return;
        }
        // Only the value 1 means followed; 0 or any other value shows the follow prompt.
        if (isFollow == 1) {
            tvFollow.setText("已关注");
            tvFollow.setTextColor(ContextCompat.getColor(tvFollow.getContext(),R.color.color_B7B9BB));
            // Removes the add icon that the unfollowed branch puts on the left, since the same
            // view can toggle either way.
            tvFollow.setCompoundDrawables(null,null,null,null);
            tvFollow.setBackground(ContextCompat.getDrawable(tvFollow.getContext(),R.drawable.round_radius_d8d8d8_bg));
        } else {
            tvFollow.setText("关注");
            tvFollow.setTextColor(ContextCompat.getColor(tvFollow.getContext(),R.color.color_EB3700));
            Drawable drawable = ContextCompat.getDrawable(tvFollow.getContext(), R.mipmap.add_icon);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon has no size and does not appear.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvFollow.setCompoundDrawables(drawable,null,null,null);
            tvFollow.setBackground(ContextCompat.getDrawable(tvFollow.getContext(),R.drawable.round_radius_eb3700_bg));
        }
    }
    /**
     * Unlike setFollow, this never changes the background: both states keep a left icon and differ
     * only in text, color and icon.
     */
    public static void setSignIn(TextView tvSignIn, int isSignIn) {
        if (tvSignIn == null || tvSignIn.getContext() == null) {
            return;
        }
        if (isSignIn == 1) {
            tvSignIn.setText("已打卡");
            tvSignIn.setTextColor(ContextCompat.getColor(tvSignIn.getContext(),R.color.color_B7B9BB));
            Drawable drawable = ContextCompat.getDrawable(tvSignIn.getContext(), R.mipmap.icon_mark_pressed);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvSignIn.setCompoundDrawables(drawable,null,null,null);
        } else {
            tvSignIn.setText("打卡");
            tvSignIn.setTextColor(ContextCompat.getColor(tvSignIn.getContext(),R.color.color_2C323F));
            Drawable drawable = ContextCompat.getDrawable(tvSignIn.getContext(), R.mipmap.icon_mark_normal);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvSignIn.setCompoundDrawables(drawable,null,null,null);
        }
    }
}
