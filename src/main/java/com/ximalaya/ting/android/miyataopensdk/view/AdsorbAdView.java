/*
 * A home-page ad overlay with two images: an optional highlight banner and a floating badge inside
 * fl_float with a close button. setMainHighLight picks the images, sets the click actions and sets
 * traceType. When there is a highlight, showHighLight slides it in, scaleHighLight shrinks it
 * away, and then showAnimator reveals the badge; with no highlight, showAnimator runs straight
 * away. The host passes scroll states to onScrollStateChanged, which drives scrollBeginAnimation
 * and scrollEndAnimation through mRunnable. These read the shared fields lastScrollState and
 * lastIsScrolling and cancel each other's stored animators.
 */
package com.ximalaya.ting.android.miyataopensdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ximalaya.ting.android.trace.StatEventBuilder;
import com.ximalaya.ting.android.miyataopensdk.R;
import com.ximalaya.ting.android.miyataopensdk.GameAdManager;
import com.ximalaya.ting.android.miyataopensdk.fragment.NativeHybridFragment;
import com.ximalaya.ting.android.miyataopensdk.framework.manager.ImageLoader;
import com.ximalaya.ting.android.miyataopensdk.framework.manager.HandlerManager;
import com.ximalaya.ting.android.miyataopensdk.framework.util.DensityUtil;
import com.ximalaya.ting.android.miyataopensdk.framework.util.SchemeUtil;
import com.ximalaya.ting.android.miyataopensdk.framework.fragment.BaseFragment2;
import com.ximalaya.ting.android.opensdk.util.Utils;

/**
 * 首页吸附广告的视图
 */
public class AdsorbAdView extends FrameLayout {
    /**
     * Set on the first call to showHighLight, so later calls skip both the entry animation and its
     * stat event.
     */
    private boolean isShowHighLight;
    /**
     * Callers pass these codes to onScrollStateChanged; they are compared by value.
     */
    public static int SCROLL_STATE_IDLE = 0;    //空闲
    public static int SCROLL_STATE_TOUCH_SCROLL = 1; //用户手动拖动或触摸
    /**
     * The last state accepted by onScrollStateChanged. mRunnable reads it when it runs, not when
     * it was posted.
     */
    private int lastScrollState = SCROLL_STATE_IDLE;
    /**
     * True from the start of scrollBeginAnimation until scrollEndAnimation runs, which makes each
     * of them a no-op when repeated.
     */
    private boolean lastIsScrolling;
    /**
     * Stays null until setMainHighLight picks a float image. showAnimator calls equals on it, so a
     * float image must have been set before showAnimator runs.
     */
    private String traceType;


    ImageView ivHighLight;
    FrameLayout flFloat;
    ImageView ivFloatPic;
    ImageView adClose;
    Context context;

    public AdsorbAdView(Context context) {
        super(context);
        this.context = context;
        init();
    }


    public AdsorbAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public AdsorbAdView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // The layout is inflated without a parent and then attached as this frame's only child.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_adsorb_ad, null);
        flFloat = root.findViewById(R.id.fl_float);
        ivHighLight = root.findViewById(R.id.iv_highLight);
        ivFloatPic = root.findViewById(R.id.iv_floatPic);
        adClose = root.findViewById(R.id.ad_close);
        // Only the badge container is hidden. After that, onScrollStateChanged returns early, so
        // scroll animations stop for good.
        adClose.setOnClickListener(v -> {
            flFloat.setVisibility(View.GONE);
        });
        this.addView(root);
    }

    /**
     * The highlight image links to homeJumpUrl. For the float slot, floatPic wins over
     * time_limit_meet_pic; the latter opens the game ad instead of a URL. With both slots filled,
     * the highlight sequence runs first. With only a float image, the badge shows at once. With a
     * highlight alone, or no images at all, no animation is started.
     */
    public void setMainHighLight(final BaseFragment2 mFragment, String highLightPic, String floatPic, final String homeJumpUrl, String time_limit_meet_pic) {

        boolean shouldShowHighLight = false;
        boolean shouldShowFloatPic = false;


        if (!TextUtils.isEmpty(highLightPic)) {
            shouldShowHighLight = true;
            ImageLoader.getInstance(context).displayImage(ivHighLight, highLightPic, -1);
            ivHighLight.setOnClickListener(v -> {
                jumpUrl(mFragment, homeJumpUrl);
                new StatEventBuilder().click(37516)
                        .put("currPage", "homePage")
                        .put("type","直客")
                        .put("isAd","true")
                        .send();
            });
        }

        if (!TextUtils.isEmpty(floatPic)) {
            shouldShowFloatPic = true;
            //直客优先
            traceType="直客";
            ImageLoader.getInstance(context).displayImage(ivFloatPic, floatPic, -1);
            ivFloatPic.setOnClickListener(v -> {
                jumpUrl(mFragment, homeJumpUrl);
                new StatEventBuilder().click(37514)
                        .put("currPage", "homePage")
                        .put("type",traceType)
                        .put("isAd","true")
                        .send();
            });
        }else if(!TextUtils.isEmpty(time_limit_meet_pic)){
            shouldShowFloatPic=true;
            traceType="推啊互动游戏广告";
            ImageLoader.getInstance(context).displayImage(ivFloatPic,time_limit_meet_pic,-1);
            ivFloatPic.setOnClickListener(v->{
                // The game ad manager is reached through the application-level context from Utils,
                // not the view's context.
                GameAdManager.getInstance(Utils.getContext()).showAd(mFragment);
                new StatEventBuilder().click(37514)
                        .put("currPage", "homePage")
                        .put("type",traceType )
                        .put("isAd","true")
                        .send();
            });
        }

        if (shouldShowHighLight && shouldShowFloatPic) {
            showHighLight();
        } else if (!shouldShowHighLight && shouldShowFloatPic) {
            ivHighLight.setVisibility(GONE);
            flFloat.setVisibility(VISIBLE);
            showAnimator(false);
        }
    }

    private void jumpUrl(BaseFragment2 mFragment, String homeJumpUrl) {
        if (!TextUtils.isEmpty(homeJumpUrl)) {
            if(homeJumpUrl.contains("open_ui_sdk_scheme")){
                String[] split = homeJumpUrl.split("open_ui_sdk_scheme=");
                SchemeUtil.openScheme(context,split[1]);
            }
            else if (homeJumpUrl.startsWith("//")) {
                String url = "http:"+homeJumpUrl;
                mFragment.startFragment(NativeHybridFragment.newInstance(url));
            } else {
                mFragment.startFragment(NativeHybridFragment.newInstance(homeJumpUrl));
            }
        }
    }


    /**
     * Over 1800 ms, the highlight rises from 140 dp below its place while fading in; when that
     * ends, scaleHighLight runs. The listener is added after start, which is still in time because
     * the end comes much later.
     */
    public void showHighLight() {
        if (isShowHighLight) {
            return;
        }
        isShowHighLight = true;
        ObjectAnimator objectAnimatorTranslation = ObjectAnimator.ofFloat(ivHighLight, "translationY"
                , DensityUtil.dp2px(context, 140), 0F);
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(ivHighLight, "alpha", 0F, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorTranslation, objectAnimatorAlpha);
        animatorSet.setDuration(1800);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                scaleHighLight();
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        new StatEventBuilder().setMetaId(37517)
                .setServiceId("slipPage")
                .put("currPage", "homePage")
                .put("exploreType", "1")
                .put("type", "直客")
                .put("isAd", "true")
                .send();
    }

    /**
     * After an 1800 ms delay, the highlight moves 150 dp right and shrinks to nothing over 1000
     * ms. It is then hidden and the badge is revealed. Counted from showHighLight, the badge
     * appears after 1800 + 1800 + 1000 = 4600 ms.
     */
    public void scaleHighLight() {
        ObjectAnimator objectAnimatorTranslation = ObjectAnimator.ofFloat(ivHighLight, "translationX"
                , 0F, DensityUtil.dp2px(context, 150));
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(ivHighLight, "scaleX", 1f, 0F);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(ivHighLight, "scaleY", 1F, 0F);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.setStartDelay(1800);
        animatorSet.playTogether(objectAnimatorTranslation, objectAnimatorScaleX, objectAnimatorScaleY);
        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivHighLight.setVisibility(View.GONE);
                flFloat.setVisibility(View.VISIBLE);
                showAnimator(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        //隐藏广告，显示悬浮广告
    }

    /**
     * With isScroll false, three steps run one after another. First the badge container rises 70
     * dp and fades in, and its end shows the close button. Next comes an 800 ms shake of about ±10
     * degrees, twice. Last, after 300 ms, a 500 ms flip through -90 and 90 degrees runs. With
     * isScroll true, the container step is skipped and the close button is hidden. Each call sends
     * an exposure event, and the game ad exposure too when traceType is the game type.
     */
    public void showAnimator(boolean isScroll) {
        //布局动画
        ObjectAnimator objectAnimatorTranslationY = ObjectAnimator.ofFloat(flFloat,
                "translationY",
                DensityUtil.dp2px(getContext(), 70),
                0);
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(flFloat, "alpha", 0F, 1.0f);
        AnimatorSet animatorSetLayout = new AnimatorSet();
        animatorSetLayout.playTogether(objectAnimatorTranslationY, objectAnimatorAlpha);
        animatorSetLayout.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                adClose.setVisibility(VISIBLE);
            }
        });


        //图片动画
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator shake = ObjectAnimator.ofFloat(ivFloatPic, "rotation", 0F, -10, 0, 10, 0,
                -10, 0, 10, 0);
        shake.setDuration(800);
        shake.setRepeatMode(ValueAnimator.RESTART);
        ObjectAnimator floatAnimator = ObjectAnimator.ofFloat(ivFloatPic,
                "rotationY",
                0F,
                -90,
                0, 90, 0);
        floatAnimator.setStartDelay(300);
        floatAnimator.setDuration(500);
        // The camera distance grows with screen density; density 3 gives 48000. A larger distance
        // flattens the perspective of the rotationY flip.
        float scale = getResources().getDisplayMetrics().density * 16000;
        ivFloatPic.setCameraDistance(scale);

        if (!isScroll) {
            set.playSequentially(animatorSetLayout, shake, floatAnimator);
        } else {
            set.playSequentially( shake, floatAnimator);
        }

        if (isScroll) {
            adClose.setVisibility(GONE);
        }
        set.start();

        new StatEventBuilder().setMetaId(37515).setServiceId("slipPage").put("currPage", "homePage").put
                ("exploreType","1").put("type", traceType).put("isAd", "true").send();

        if(traceType.equals("推啊互动游戏广告")){
            GameAdManager.getInstance(Utils.getContext()).reportExposure();

        }
    }


    /**
     * The last scroll animators are kept so each new one can cancel the one still running.
     */
    private AnimatorSet scrollBeginAnimator;
    private AnimatorSet scrollEndAnimator;

    /**
     * Runs once per scroll. It tilts the badge to -30 degrees and fades it to 0.6 while hiding the
     * close button. Then the whole view slides 56 dp to the right.
     */
    private void scrollBeginAnimation() {
        if (lastIsScrolling) {
            return;
        }

        lastIsScrolling = true;

        // Cancelling an Animator also calls onAnimationEnd, so a running end animation briefly
        // makes the close button visible until this set starts and hides it.
        cancelAnimator(scrollEndAnimator);
        cancelAnimator(scrollBeginAnimator);

        //将平移和缩放的动画关掉，不能影响别的动画
        flFloat.setTranslationY(0);
        ivFloatPic.setRotationY(0);
        // Applies to this whole view, not just the badge, because the scroll slide moves the view
        // itself.
        setTranslationX(0);

        ObjectAnimator objectAnimatorRotate = ObjectAnimator.ofFloat(ivFloatPic, "rotation", 0F,
                -30F);
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(ivFloatPic, "alpha", 1f, 0.6f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorRotate, objectAnimatorAlpha);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                if (adClose != null) {
                    adClose.setVisibility(INVISIBLE);
                }
            }
        });

        AnimatorSet groupAnimator = new AnimatorSet();
        groupAnimator.playSequentially(animatorSet, ObjectAnimator.ofFloat(this,
                "translationX", 0F, DensityUtil.dp2px(getContext(), 56)));
        groupAnimator.start();
        scrollBeginAnimator = groupAnimator;
    }

    /**
     * Reverses scrollBeginAnimation. The view slides from 56 dp back to 0 while the alpha returns
     * to 1, then the tilt goes from -30 back to 0, and only then does the close button reappear.
     */
    private void scrollEndAnimation() {
        if (!lastIsScrolling) {
            return;
        }

        lastIsScrolling = false;

        cancelAnimator(scrollBeginAnimator);
        cancelAnimator(scrollEndAnimator);

        //将平移和缩放的动画关掉，不能影响别的动画
        flFloat.setTranslationY(0);
        ivFloatPic.setRotationY(0);
        setTranslationX(DensityUtil.dp2px(getContext(), 46));


        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(ivFloatPic, "alpha", 0.6f, 1f);
        ObjectAnimator objectAnimatorTranslation = ObjectAnimator.ofFloat
                (this, "translationX", DensityUtil.dp2px(getContext(), 56), 0F);
        animatorSet.playTogether(objectAnimatorAlpha, objectAnimatorTranslation);

        AnimatorSet groupAnimator = new AnimatorSet();
        groupAnimator.playSequentially(animatorSet, ObjectAnimator.ofFloat(ivFloatPic,
                "rotation", -30F, 0F));
        groupAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                adClose.setVisibility(View.VISIBLE);
            }
        });
        groupAnimator.start();
        scrollEndAnimator = groupAnimator;
    }

    /**
     * Repeated states are ignored, and so is any state while the badge is gone. Touch-scroll
     * starts the tuck-away at once. For example, TOUCH starts the tuck, IDLE posts a 1 s task, and
     * TOUCH again within that second re-runs the begin step, which returns early. The pending task
     * then runs with state TOUCH and does nothing. Other state values are stored but trigger no
     * animation.
     */
    public void onScrollStateChanged(int newState) {
        if (lastScrollState == newState || flFloat.getVisibility() == GONE) {
            return;
        }
        lastScrollState = newState;

        if (newState == SCROLL_STATE_IDLE) {
            //由于这里是空闲，比TOUCH_SCROLL多一个惯性滑动的动作，会导致
            // 惯性过程中收起广告，所以要延迟一下
            HandlerManager.removeCallbacks(mRunnable);
            HandlerManager.postDelayed(mRunnable, 1000);
        } else if (newState == SCROLL_STATE_TOUCH_SCROLL) {
            mRunnable.run();
        }
    }

    /**
     * Picks the animation from lastScrollState at run time, so a delayed run follows whatever
     * state came last.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (lastScrollState == SCROLL_STATE_IDLE) {
                scrollEndAnimation();
            } else if (lastScrollState == SCROLL_STATE_TOUCH_SCROLL) {
                scrollBeginAnimation();
            }
        }
    };

    /**
     * Null or idle animators are left alone; only a running one is cancelled.
     */
    private void cancelAnimator(Animator animator) {
        if (animator == null) {
            return;
        }
        if (animator.isRunning()) {
            animator.cancel();
        }
    }
}
