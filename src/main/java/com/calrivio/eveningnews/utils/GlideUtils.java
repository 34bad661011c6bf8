package com.calrivio.eveningnews.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Picture loading for the whole app (Glide): plain, circular, rounded (radius in px), blurred,
 * with placeholder / error pictures. A screen that is already finishing loads nothing.
 */
public class GlideUtils {

    private static RequestManager with(Context context) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return null;
        }
        return Glide.with(context);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).into(imageView);
        }
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).placeholder(placeholder).into(imageView);
        }
    }

    public static void loadImageWithError(Context context, String url, ImageView imageView, int error) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).error(error).into(imageView);
        }
    }

    public static void loadImageWithPlaceholderOrError(Context context, String url, ImageView imageView, int placeholder) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    /**
     * The splash picture, cropped to fill the screen, with the bundled one until (or instead of)
     * the remote one.
     */
    public static void loadSplashImage(Activity activity, String url, ImageView imageView, int placeholder) {
        RequestManager glide = with(activity);
        if (glide != null) {
            glide.load(url).apply(new RequestOptions().transform(new CenterCrop()))
                    .placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    /**
     * Fetches a picture into the cache so that it shows at once later.
     */
    public static void preloadImage(Context context, String url) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).preload();
        }
    }

    public static void loadGif(Context context, int resId, ImageView imageView) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.asGif().load(resId).into(imageView);
        }
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }
    }

    public static void loadCircleImageWithError(Context context, String url, ImageView imageView, int error) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(error).into(imageView);
        }
    }

    public static void loadCircleImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(placeholder).into(imageView);
        }
    }

    /**
     * Circular picture with a ring of borderWidth px in borderColor.
     */
    public static void loadCircleWithBorderImage(Context context, String url, ImageView imageView, float borderWidth, int borderColor, int error) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation((int) borderWidth, borderColor)))
                    .error(error).into(imageView);
        }
    }

    /**
     * Blurred picture (radius 1..25), e.g. the background behind a cover.
     */
    public static void loadBlurImage(Context context, String url, ImageView imageView, int blur) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(Math.max(1, Math.min(25, blur)))))
                    .into(imageView);
        }
    }

    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, float radius) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius))).into(imageView);
        }
    }

    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, float radius,
                                            RoundedCornersTransformation.CornerType cornerType) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).transform(new CenterCrop(), new RoundedCornersTransformation((int) radius, 0, cornerType))
                    .into(imageView);
        }
    }

    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, int placeholder, int error,
                                            int radius, RoundedCornersTransformation.CornerType cornerType) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).transform(new CenterCrop(), new RoundedCornersTransformation(radius, 0, cornerType))
                    .placeholder(placeholder).error(error).into(imageView);
        }
    }

    /**
     * Rounded picture delivered to a target of the caller's (which decides how to show it).
     */
    public static void loadRoundCircleImage(Context context, String url, int radius, Target<Drawable> target) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))).into(target);
        }
    }

    public static void loadRoundCircleImageWithPlaceholder(Context context, String url, ImageView imageView, float radius, int placeholder) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius)))
                    .placeholder(placeholder).into(imageView);
        }
    }

    public static void loadRoundCircleImageWithPlaceholder(Context context, String url, ImageView imageView, float radius, int placeholder,
                                                           RoundedCornersTransformation.CornerType cornerType) {
        RequestManager glide = with(context);
        if (glide != null) {
            glide.load(url).transform(new CenterCrop(), new RoundedCornersTransformation((int) radius, 0, cornerType))
                    .placeholder(placeholder).into(imageView);
        }
    }
}
