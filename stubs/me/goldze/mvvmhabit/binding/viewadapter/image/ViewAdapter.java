// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter (JitPack-only
// library): loads an image URL into an ImageView with Glide.
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ViewAdapter {
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // An empty URL sets the placeholder here, unlike MVVMHabit, whose adapter leaves the
        // ImageView as it is when the URL is empty.
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderRes))
                .into(imageView);
    }
}
