/*
 * Static binding helpers for ImageViews and plain Views that set sizes and pass image loading to
 * GlideUtils with a chosen shape, placeholder, error image or blur. When an aspect ratio is given,
 * most loaders wait for the first global layout, where the view's width is known, set height =
 * width / ratio and only then start the load. The layout setters treat 0 as "leave unchanged". A
 * QR code bitmap is encoded on an RxJava IO thread and set on the main thread.
 */
package com.calrivio.eveningnews.binding.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.GlideUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ViewAdapter {

    /**
     * 普通图片加载
     * 图片View
     *  设置View比例
     */
    public static void setImageUri(final ImageView imageView, final String imageUrl, final int imagePlaceholder, final float aspectRatio) {
        // A null or empty URL leaves the view untouched: no load and no resizing.
        if (!TextUtils.isEmpty(imageUrl)) {
            if (aspectRatio != 0) {
                // With a ratio, loading waits for the first global layout so the width is known;
                // e.g. width 600 and aspectRatio 1.5f give height 400.
                ViewTreeObserver observer = imageView.getViewTreeObserver();
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int w = imageView.getWidth();
                        int h = (int) (w / aspectRatio);
                        if (w > 0) {
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.height = h;
                            imageView.requestLayout();
                            imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        // The load happens on this first layout even when the width was still 0,
                        // in which case the height is left as it was.
                        if (imagePlaceholder != 0) {
                            GlideUtils.loadImageWithPlaceholder(imageView.getContext(), imageUrl, imageView, imagePlaceholder);
                        } else {
                            GlideUtils.loadImage(imageView.getContext(), imageUrl, imageView);
                        }
                        // Removing here makes the listener run only once, whether or not the width
                        // was ready.
                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else {
                if (imagePlaceholder != 0) {
                    GlideUtils.loadImageWithPlaceholder(imageView.getContext(), imageUrl, imageView, imagePlaceholder);
                } else {
                    GlideUtils.loadImage(imageView.getContext(), imageUrl, imageView);
                }
            }
        }
    }


    /**
     * 普通图片加载, 不改View比例
     */
    public static void setImageUri(ImageView imageView, String imageUrl, int imagePlaceholder) {
        // Ratio 0 takes the direct-load branch, so the view's height is never changed.
        setImageUri(imageView, imageUrl, imagePlaceholder, 0);
    }

    /**
     * 圆形图片加载
     */
    public static void setCircleImageUri(ImageView imageView, String circleImageUrl, int imagePlaceholder) {
        // A placeholder id of 0 means none; unlike setImageUri, the URL is passed on without an
        // emptiness check.
        if (imagePlaceholder != 0) {
            GlideUtils.loadCircleImageWithPlaceholder(imageView.getContext(), circleImageUrl, imageView, imagePlaceholder);
        } else {

            GlideUtils.loadCircleImage(imageView.getContext(), circleImageUrl, imageView);
        }
    }

    /**
     * 圆形图片加载
     */
    public static void setPgcCircleImageUri(ImageView imageView, String circleImageUrl) {

        // The error image is always circle_error_img, and no placeholder is set.
        GlideUtils.loadCircleImageWithError(imageView.getContext(), circleImageUrl, imageView, R.drawable.circle_error_img);
    }

    /**
     * 圆形图片加载带错误
     */
    public static void setCircleImageWithError(ImageView imageView, String circleImageUrl, int errorimage) {
        // An error id of 0 falls back to a plain circle load with no error image.
        if (errorimage != 0) {
            GlideUtils.loadCircleImageWithError(imageView.getContext(), circleImageUrl, imageView, errorimage);
        } else {
            GlideUtils.loadCircleImage(imageView.getContext(), circleImageUrl, imageView);
        }
    }


    /**
     * 带边框的圆形图片加载
     *
     * @param imageView
     * @param loadCircleWithBorderImageUrl
     * @param borderSize
     * @param borderColor
     * @param errorImage
     */
    public static void setCircleWithBorderImageUri(ImageView imageView, String loadCircleWithBorderImageUrl, float borderSize, int borderColor, int errorImage) {
        GlideUtils.loadCircleWithBorderImage(imageView.getContext(), loadCircleWithBorderImageUrl, imageView, borderSize, borderColor, errorImage);
    }

    /**
     * 圆角图片加载
     */
    public static void setRoundCircleImageUri(final ImageView imageView, final String roundCircleImageUrl, final int imagePlaceholder, final float imageRadius, final float aspectRatio) {
        // 如果长宽比本身就等于控件的长宽比 则直接加载, 不再调整高度
        if (aspectRatio!=0 ){
            // The stored width and height are ints, so the quotient is integer division: 400 by
            // 200 gives 2, which equals an aspectRatio of 2f and loads at once without resizing. A
            // stored height of 0 skips the check.
            if (imageView.getLayoutParams().height != 0 && (imageView.getLayoutParams().width/imageView.getLayoutParams().height) == aspectRatio){
                if (imagePlaceholder != 0) {
                    GlideUtils.loadRoundCircleImageWithPlaceholder(imageView.getContext(), roundCircleImageUrl, imageView, imageRadius, imagePlaceholder);
                } else {
                    GlideUtils.loadRoundCircleImage(imageView.getContext(), roundCircleImageUrl, imageView, imageRadius);
                }
                return;
            }
            // Otherwise a one-shot layout listener sets height = width / aspectRatio and then
            // loads, as in setImageUri.
            ViewTreeObserver observer = imageView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int w = imageView.getWidth();
                    int h = (int) (w / aspectRatio);

                    if (w > 0) {
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.height = h;
                        imageView.requestLayout();
                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    if (imagePlaceholder != 0) {
                        GlideUtils.loadRoundCircleImageWithPlaceholder(imageView.getContext(), roundCircleImageUrl, imageView, imageRadius, imagePlaceholder);

                    } else {

                        GlideUtils.loadRoundCircleImage(imageView.getContext(), roundCircleImageUrl, imageView, imageRadius);
                    }
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }else {
            // Ratio 0 loads immediately with the radius and leaves the height alone.
            if (imagePlaceholder != 0) {
                GlideUtils.loadRoundCircleImageWithPlaceholder(imageView.getContext(), roundCircleImageUrl, imageView, imageRadius, imagePlaceholder);

            } else {

                GlideUtils.loadRoundCircleImage(imageView.getContext(), roundCircleImageUrl, imageView, imageRadius);
            }
        }

    }
    public static void setRoundCircleImageUri(final ImageView imageView, final String roundCircleImageUrl, final int imagePlaceholder, final float imageRadius, final float aspectRatio,RoundedCornersTransformation.CornerType cornerType) {
        // A null corner type falls back to ALL, so the rounding covers every corner when the
        // caller gives none.
        if (cornerType==null){
            cornerType=RoundedCornersTransformation.CornerType.ALL;
        }
        if (aspectRatio!=0 ){
            if (imageView.getLayoutParams().height != 0 && (imageView.getLayoutParams().width/imageView.getLayoutParams().height) == aspectRatio){
                if (imagePlaceholder != 0) {
                    GlideUtils.loadRoundCircleImageWithPlaceholder(imageView.getContext(), roundCircleImageUrl, imageView, imageRadius, imagePlaceholder, cornerType);
                } else {
                    GlideUtils.loadRoundCircleImage(imageView.getContext(), roundCircleImageUrl, imageView, imageRadius, cornerType);
                }
                return;
            }
            // An effectively final copy is needed because cornerType is reassigned above, and the
            // anonymous listener can only capture effectively final locals.
            RoundedCornersTransformation.CornerType finalCornerType = cornerType;
            ViewTreeObserver observer = imageView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int w = imageView.getWidth();
                    int h = (int) (w / aspectRatio);

                    if (w > 0) {
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.height = h;
                        imageView.requestLayout();
                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    if (imagePlaceholder != 0) {
                        GlideUtils.loadRoundCircleImageWithPlaceholder(imageView.getContext(), roundCircleImageUrl, imageView, imageRadius, imagePlaceholder, finalCornerType);

                    } else {

                        GlideUtils.loadRoundCircleImage(imageView.getContext(), roundCircleImageUrl, imageView, imageRadius, finalCornerType);
                    }
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }else {
            if (imagePlaceholder != 0) {
                GlideUtils.loadRoundCircleImageWithPlaceholder(imageView.getContext(), roundCircleImageUrl, imageView, imageRadius, imagePlaceholder, cornerType);

            } else {

                GlideUtils.loadRoundCircleImage(imageView.getContext(), roundCircleImageUrl, imageView, imageRadius, cornerType);
            }
        }

    }


    /**
     * 模糊图片加载
     */
    public static void setBlurImage(ImageView imageView, String imageUrl, int imageBlur) {
        if (imageBlur != 0) {
            GlideUtils.loadBlurImage(imageView.getContext(), imageUrl, imageView, imageBlur);
        } else {
            GlideUtils.loadImage(imageView.getContext(), imageUrl, imageView);
        }
    }

    /**
     * 设置图片来源(本地媒体对象)
     */
    public static void setImageResource(ImageView view, LocalMedia media, float imageRadius) {
        String path;
        // Cut and not compressed uses the cut path. Neither cut nor compressed uses the original
        // path, or the real path when that is empty. Any compressed media uses the compress path.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (!media.isCut() && !media.isCompressed()) {
            // 原图
            path = media.getPath();
            // 路径为空时改用真实路径
            if (StringUtils.isEmpty(media.getPath())){
                path=media.getRealPath();
            }
        } else {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        }

        // The literal path "add" shows the round_radius6_d8d8d8_bg drawable instead of loading a
        // file.
        if ("add".equals(path)) {
            view.setImageDrawable(view.getResources().getDrawable(R.drawable.round_radius6_d8d8d8_bg));
        } else {
            // imageRadius is in dp and is converted to pixels here; at density 3, a radius of 6
            // becomes 18 px.
            GlideUtils.loadRoundCircleImage(view.getContext(), path, view, ConvertUtils.dp2px(imageRadius));
        }
    }

    /**
     * 设置图片宽高
     *
     * @param imageView
     * @param layoutWidth
     * @param layoutHeight
     */
    public static void setImageWidthHeight(ImageView imageView, int layoutWidth, int layoutHeight,float imageRadius,String roundCircleImageUrl) {
        // The width and height go in unchanged, so they are pixels or layout constants, while only
        // the corner radius is converted from dp.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = layoutWidth;
        layoutParams.height = layoutHeight;
        imageView.setLayoutParams(layoutParams);
        GlideUtils.loadRoundCircleImage(imageView.getContext(), roundCircleImageUrl, imageView, ConvertUtils.dp2px(imageRadius));
    }
    /**
     * 设置布局宽
     */
    public static void setLayoutWidth(View view, int width) {
        // A width of 0 means "keep the current width", so a binding left at 0 changes nothing.
        if (width == 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置布局高
     */
    public static void setLayoutHeight(View view, int height) {
        // A height of 0 means "keep the current height".
        if (height == 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 按类型设置 4:3 宽高(两列或三列)
     *
     * @param view
     * @param lwhType
     */
    public static void setLayoutWidthHeight(View view, int lwhType) {
        if (lwhType == 0) {
            return;
        }
        // Both branches subtract 46dp from the screen width, then split the rest into 2 or 3
        // columns at a 4:3 ratio.
        int screenWidth = CommUtils.getScreenWidth();
        int width = 0;
        int height = 0;
        // Trace at 1080 px screen width and density 3 (46dp = 138 px): type 2 gives width 942/2 =
        // 471 and height 471*3/4 = 353, and type 3 gives width 314 and height 235.
        switch (lwhType) {
            case 2:
            case 4:
                width = (screenWidth - SizeUtils.dp2px(46)) / 2;
                height = width * 3 / 4;
                break;
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                width = (screenWidth - SizeUtils.dp2px(46)) / 3;
                height = width * 3 / 4;
                break;
        }
        // Types outside 2–9, such as 1 or 10, leave both values at 0, so the view is set to 0 by
        // 0.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }


    /**
     * 按宽高比设置布局高
     */
    public static void setImageAspectRatio(ImageView view, float aspect) {
        // The listener keeps firing until the width is nonzero, then sets the height once and
        // removes itself; e.g. width 720 with aspect 2f gives height 360.
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int w = view.getWidth();
                int h = (int) (w / aspect);

                if (w > 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = h;
                    view.requestLayout();
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }


    public static void setImageViewResource(ImageView imageView, int resid) {
        imageView.setImageResource(resid);
    }

    public static void setSrcMipmap(ImageView imageView, int srcMipmap) {
        // Resolves the id through Resources.getDrawable rather than setImageResource.
        imageView.setImageDrawable(imageView.getResources().getDrawable(srcMipmap));
    }


    /**
     * 推广二维码
     */

    public static void setQRCodeUrl(final ImageView imageView, final String url) {
        // Encoding runs on the IO scheduler because of subscribeOn, and observeOn moves the bitmap
        // to the main thread, where the ImageView may be updated.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // The code is 150dp square converted to pixels, drawn in black, with the app_logo
                // mipmap decoded from the application resources as its logo.
                emitter.onNext(QRCodeEncoder.syncEncodeQRCode(url, com.blankj.utilcode.util.ConvertUtils.dp2px(150), ColorUtils.getColor(R.color.black), BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.mipmap.app_logo)));
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Bitmap>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bitmap result) {
                // Exactly one bitmap is emitted before completion, so the image is set once per
                // call.
                imageView.setImageBitmap(result);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * 设置右边距
     */
    public static void setTopMargin(View view, int rightMargin) {
        // The cast requires the view's layout params to be MarginLayoutParams; any other type
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The value passed goes in as the right margin; the left, top and bottom margins keep
        // their current values.
        layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin, rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }
}
