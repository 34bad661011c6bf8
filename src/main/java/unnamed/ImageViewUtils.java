/*
 * Static helpers that bind image sources and sizes onto Android views. Most image methods pick a
 * GlideUtils loader by whether a placeholder or error resource is nonzero, with 0 meaning "none".
 * The aspect-ratio variants wait for a global layout pass, derive the height from the measured
 * width, and then detach their listener. The layout helpers edit the view's existing LayoutParams
 * in place and set them back, so the view must already have params attached. The QR helper encodes
 * on an RxJava io thread and sets the bitmap on the main thread.
 */
package unnamed;

import io.reactivex.ObservableOnSubscribe;

import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.GlideUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.utils.StringUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;

/**
 * Holds no instance state; every method is static and acts only on the views passed in.
 */
public class ImageViewUtils {

    /**
     * A resource id of 0 counts as no placeholder; the plain loader is then used without one.
     */
    public static void setBlurImage(ImageView imageView,
                                    String url,
                                    @DrawableRes int placeholder) {
        if (placeholder != 0)
            GlideUtils.loadBlurImage(imageView.getContext(), url, imageView, placeholder);
        else
            GlideUtils.loadImage(imageView.getContext(), url, imageView);
    }

    public static void setCircleImageUri(ImageView imageView,
                                         String url,
                                         @DrawableRes int placeholder) {
        if (placeholder != 0) {
            GlideUtils.loadCircleImageWithPlaceholder(imageView.getContext(), url, imageView, placeholder);
        } else {
            GlideUtils.loadCircleImage(imageView.getContext(), url, imageView);
        }
    }

    /**
     * Applies the same zero-means-none rule as the placeholder variants, here to the error
     * drawable.
     */
    public static void setCircleImageWithError(ImageView imageView,
                                               String url,
                                               @DrawableRes int error) {
        if (error != 0) {
            GlideUtils.loadCircleImageWithError(imageView.getContext(), url, imageView, error);
        } else {
            GlideUtils.loadCircleImage(imageView.getContext(), url, imageView);
        }
    }

    /**
     * Forwards all arguments unchanged, so GlideUtils decides how width and both colors are
     * applied.
     */
    public static void setCircleWithBorderImageUri(ImageView imageView, String url,
                                                   float width, @ColorInt int colors, @ColorInt int errorColors) {
        GlideUtils.loadCircleWithBorderImage(imageView.getContext(), url, imageView, width, colors, errorColors);
    }

    /**
     * Sets the height from the laid-out width once; for width 600 and ratio 1.5 the height becomes
     * (int) (600 / 1.5) = 400.
     */
    public static void setImageAspectRatio(ImageView view, final float aspectRatio) {
        // A zero ratio would make width / aspectRatio infinite, so the method returns without
        // touching the view.
        if (aspectRatio == 0) return;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int width = view.getWidth();
                int height = (int) (width / aspectRatio);
                // Before the first measure the width is 0; the listener then stays registered and
                // tries again on the next layout pass.
                if (width > 0) {
                    view.getLayoutParams().height = height;
                    view.requestLayout();
                    // Removing the listener after success stops the height from being set again on
                    // every later layout.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Chooses the file path of a picked media item and loads it with rounded corners, converting
     * mRadius from dp to pixels.
     */
    public static void setImageResource(ImageView v, LocalMedia obj, float mRadius) {
        String path;

        // Compression wins over cropping: an item that is both cut and compressed falls to the
        // last branch and uses the compress path.
        if (obj.isCut() && !obj.isCompressed()) {
            // 裁剪过
            path = obj.getCutPath();
        } else if (!obj.isCut() && !obj.isCompressed()) {
            // 原图
            path = obj.getRealPath();
            // An empty real path falls back to getPath().
            if (StringUtils.isEmpty(path)) {
                path = obj.getPath();
            }

        } else {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = obj.getCompressPath();
        }
        // The literal "add" is a marker item, not a file; it shows a fixed local drawable and
        // skips loading.
        if ("add".equals(path)) {
            Drawable d = v.getResources().getDrawable(R.drawable.round_radius6_d8d8d8_bg);
            v.setImageDrawable(d);
            return;
        }
        GlideUtils.loadRoundCircleImage(v.getContext(), path, v, com.blankj.utilcode.util.SizeUtils.dp2px(mRadius));
    }

    /**
     * Does nothing for a null or empty url, so the view keeps its current image.
     */
    public static void setImageUri(final ImageView view, final String url, final int placeholder, final float aspectRatio) {
        if (!TextUtils.isEmpty(url)) {
            if (aspectRatio != 0) {
                // Unlike setImageAspectRatio, this listener removes itself after its first call
                // whatever the width, and starts the load on that call; if the width is still 0
                // then, the height is never adjusted.
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final int width = view.getWidth();
                        int height = (int) (width / aspectRatio);
                        if (width > 0) {
                            view.getLayoutParams().height = height;
                            view.requestLayout();
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        if (placeholder != 0)
                            GlideUtils.loadImageWithPlaceholder(view.getContext(), url, view, placeholder);
                        else
                            GlideUtils.loadImage(view.getContext(), url, view);
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else {
                if (placeholder != 0)
                    GlideUtils.loadImageWithPlaceholder(view.getContext(), url, view, placeholder);
                else
                    GlideUtils.loadImage(view.getContext(), url, view);
            }
        }
    }

    /**
     * A null or empty url shows the error resource at once instead of starting a load.
     */
    public static void setImageUrl(ImageView imageView, String url, int error) {
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.loadImageWithError(imageView.getContext(), url, imageView, error);
        } else {
            imageView.setImageResource(error);
        }
    }

    public static void setImageViewResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * A width or height of 0 keeps that dimension as it is; mRadius is passed on as given, without
     * the dp conversion that setImageResource applies.
     */
    public static void setImageWidthHeight(ImageView imageView, int width, int height, float mRadius, String url) {
        ViewGroup.LayoutParams vp = imageView.getLayoutParams();
        if (width != 0)
            vp.width = width;
        if (height != 0)
            vp.height = height;
        imageView.setLayoutParams(vp);
        GlideUtils.loadRoundCircleImage(imageView.getContext(), url, imageView, mRadius);
    }

    /**
     * A height of 0 means leave the height alone, so this method cannot set a zero height.
     */
    public static void setLayoutHeight(View view, int height) {
        if (height == 0) {
            return;
        }
        ViewGroup.LayoutParams vp = view.getLayoutParams();
        vp.height = height;
        view.setLayoutParams(vp);
    }

    /**
     * A width of 0 means leave the width alone, as in setLayoutHeight.
     */
    public static void setLayoutWidth(View view, int width) {
        if (width == 0) {
            return;
        }
        ViewGroup.LayoutParams vp = view.getLayoutParams();
        vp.width = width;
        view.setLayoutParams(vp);
    }

    /**
     * Sizes a grid cell from the screen width. After removing 46dp, styles 2 and 4 split the width
     * into two columns, and 3 and 5 to 9 into three, with the height 3/4 of the width.
     */
    public static void setLayoutWidthHeight(View view, int mStyle) {
        if (mStyle == 0) {
            return;
        }
        int screen = CommUtils.getScreenWidth();
        int width = 0;
        int height = 0;
        switch (mStyle) {
            case 2:
            case 4:
                // Example: a 1080px screen at density 3 gives (1080 - 138) / 2 = 471 wide and 471
                // * 3 / 4 = 353 high; integer division truncates.
                width = (screen - com.blankj.utilcode.util.SizeUtils.dp2px(46)) / 2;
                height = width * 3 / 4;
                break;
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                width = (screen - com.blankj.utilcode.util.SizeUtils.dp2px(46)) / 3;
                height = width * 3 / 4;
                break;
        }
        // Any other nonzero style leaves width and height at 0 and still writes them, which gives
        // the view zero size.
        ViewGroup.LayoutParams vp = view.getLayoutParams();
        vp.height = height;
        vp.width = width;
        view.setLayoutParams(vp);
    }

    /**
     * Failed loads fall back to a fixed circle error drawable.
     */
    public static void setPgcCircleImageUri(ImageView imageView, String url) {
        GlideUtils.loadCircleImageWithError(imageView.getContext(), url, imageView, R.drawable.circle_error_img);
    }

    /**
     * Encodes content as a 150dp black QR bitmap off the main thread and sets it on the view when
     * ready.
     */
    public static void setQRCodeUrl(final ImageView view, final String content) {
        io.reactivex.Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) {
                // syncEncodeQRCode runs on the io scheduler chosen by subscribeOn; observeOn moves
                // only the delivery of onNext to the main thread.
                emitter.onNext(cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(content, com.blankj.utilcode.util.SizeUtils.dp2px(150), com.blankj.utilcode.util.ColorUtils.getColor(R.color.black)));
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        view.setImageBitmap(bitmap);
                    }

                    // Encoding errors are dropped here, so the view keeps its previous image.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads with rounded corners, first fitting the height to mAspectRatio unless the current
     * params already match it.
     */
    public static void setRoundCircleImageUri(final ImageView imageView, final String url, final int placeholder, final float mRadius, final float mAspectRatio) {
        if (mAspectRatio != 0) {
            int lpHeight = imageView.getLayoutParams().height;
            // The ratio is the integer width / height from the params, so 300x200 gives 1 and
            // matches only an aspect ratio of exactly 1.0; a height of 0 gives 0 and avoids
            // dividing by zero.
            int ratio = lpHeight != 0 ? imageView.getLayoutParams().width / lpHeight : 0;
            if (ratio == mAspectRatio) {
                if (placeholder != 0) {
                    GlideUtils.loadRoundCircleImageWithPlaceholder(imageView.getContext(), url, imageView, mRadius, placeholder);
                } else {
                    GlideUtils.loadRoundCircleImage(imageView.getContext(), url, imageView, mRadius);
                }
                return;
            }
            // One-shot: on its first layout callback the listener loads the image and removes
            // itself, adjusting the height only if a width is known by then.
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final int width = imageView.getWidth();
                    int height = (int) (width / mAspectRatio);
                    if (width > 0) {
                        imageView.getLayoutParams().height = height;
                        imageView.requestLayout();
                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    if (placeholder != 0) {
                        GlideUtils.loadRoundCircleImageWithPlaceholder(imageView.getContext(), url, imageView, mRadius, placeholder);
                    } else {
                        GlideUtils.loadRoundCircleImage(imageView.getContext(), url, imageView, mRadius);
                    }
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            if (placeholder != 0) {
                GlideUtils.loadRoundCircleImageWithPlaceholder(imageView.getContext(), url, imageView, mRadius, placeholder);
            } else {
                GlideUtils.loadRoundCircleImage(imageView.getContext(), url, imageView, mRadius);
            }
        }

    }

    /**
     * Accepts any drawable resource id, not only mipmaps, and sets it directly without GlideUtils.
     */
    public static void setSrcMipmap(ImageView v, int srcMipmap) {
        Drawable d = v.getResources().getDrawable(srcMipmap);
        v.setImageDrawable(d);
    }

    /**
     * Replaces only the top margin and keeps the other three; the params must be
     * MarginLayoutParams or the cast throws ClassCastException.
     */
    public static void setTopMargin(View view, int topMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    /**
     * The error image comes from UserDisplayHelper.getDefaultHeadImg().
     */
    public static void setUserCircleImageUri(ImageView imageView, String url) {
        GlideUtils.loadCircleImageWithError(imageView.getContext(), url, imageView, UserDisplayHelper.getDefaultHeadImg());
    }
}
