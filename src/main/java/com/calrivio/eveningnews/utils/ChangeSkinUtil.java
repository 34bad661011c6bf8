/*
 * Applies a downloaded skin to views. A process-wide singleton reads the skin configuration, saved
 * as JSON in shared preferences, once when it is first created. Each change method checks that
 * configuration, builds a file path under the app's internal skin folder and, if the file exists,
 * uses it as a background, tab indicator, Lottie animation or logo. It returns true only when it
 * changed something, and false when the config is absent, switched off or names no file, when the
 * file is missing, or when an exception is caught and printed. The gray methods report which
 * grayscale scope the config selects, and changeStatusBar sets system UI flags.
 */
package com.calrivio.eveningnews.utils;



import com.calrivio.eveningnews.ui.user.invite.adapter.TabNavigatorAdapter;
import com.calrivio.eveningnews.ui.main_tab_bar.adapter.IndexNavigatorAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.calrivio.eveningnews.entity.SkinConfigEntity;
import com.google.common.reflect.TypeToken;

import me.goldze.mvvmhabit.utils.SPUtils;

public class ChangeSkinUtil {

    /**
     * The field is volatile so that the double-checked lock in getChangeSkinUtil hands other
     * threads a fully constructed instance.
     */
    private static volatile ChangeSkinUtil instance = null;
    private ChangeSkinUtil (){
        try {
            // Field initializers run before this body, so skinConfig starts as an empty entity and
            // is replaced here. If parsing throws, the empty entity stays. If the stored string
            // parses to null, skinConfig becomes null, which is why every public method checks it
            // first.
            skinConfig = (SkinConfigEntity) GsonUtils.fromJson(SPUtils.getInstance().getString("skinConfig"), new TypeToken<SkinConfigEntity>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ChangeSkinUtil getChangeSkinUtil() {
        // The unsynchronized check skips the lock once the instance exists. The second check
        // inside the lock stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized(ChangeSkinUtil.class) {
                if (instance == null) {
                    instance = new ChangeSkinUtil();
                }
            }
        }
        return instance;
    }

    /**
     * File names from the config are appended with no separator. A name such as "/top.png" yields
     * <internal app data>/skin/skin_file/top.png, while "top.png" would yield a sibling file named
     * skin_filetop.png.
     */
    String skinFilePath = PathUtils.getInternalAppDataPath() + "/skin/skin_file";

    private SkinConfigEntity skinConfig = new SkinConfigEntity();

    /**
     * 换肤主页面顶部banner
     * @param view
     */
    public boolean changeMainTopBg (View view) {
        boolean result = false;
        try {
            if (skinConfig == null) {
                return false;
            }
            // All three conditions must hold: skin switching is enabled, a file entity is present
            // and the image name is non-empty. Otherwise result stays false and the view is left
            // untouched.
            if (skinConfig.needChange() &&
                    skinConfig.getSkinConfigJsonFileEntity() != null &&
                    !TextUtils.isEmpty(skinConfig.getSkinConfigJsonFileEntity().getMainTopBgImage())) {

                String mainTopBG = skinFilePath+skinConfig.getSkinConfigJsonFileEntity().getMainTopBgImage();

                // The existence check keeps a missing file from reaching createFromPath, and
                // result becomes true only after setBackground has run.
                if (FileUtils.isFileExists(mainTopBG)) {

                    view.setBackground(Drawable.createFromPath(mainTopBG));
                    result = true;

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns a NinePatchDrawable when the bitmap carries a valid nine-patch chunk, so the
     * indicator stretches along its marked areas, and a plain BitmapDrawable otherwise. A null
     * bitmap or any exception yields null.
     */
    private Drawable getNinePatchDrawable(Bitmap bitmap, Context context) {
        if (bitmap == null)
            return null;

        try {
            byte[] chunk = bitmap.getNinePatchChunk();
            if (NinePatch.isNinePatchChunk(chunk)) {
                // The empty Rect gives zero padding, and the null source name leaves the patch
                // unnamed.
                return new NinePatchDrawable(context.getResources(), bitmap, chunk,
                        new Rect(), null);
            }
            return new BitmapDrawable(context.getResources(), bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * 换肤切换底部tab背景
     * @param tabLayout
     */
    public boolean changeTabBg (IndexNavigatorAdapter tabLayout, Context context) {
        boolean result = false;
        try {
            if (skinConfig == null) {
                return false;
            }
            if (skinConfig.needChange() &&
                    skinConfig.getSkinConfigJsonFileEntity() != null &&
                    !TextUtils.isEmpty(skinConfig.getSkinConfigJsonFileEntity().getTabBgImage())) {
                String mainTopBG = skinFilePath + skinConfig.getSkinConfigJsonFileEntity().getTabBgImage();

                if (FileUtils.isFileExists(mainTopBG)) {
                    tabLayout.setIndicatorDrawable(getNinePatchDrawable(BitmapFactory.decodeFile(mainTopBG), context));
                    result = true;

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 换肤切换底部tab背景
     * @param tabLayout
     */
    public boolean changeTabBg (TabNavigatorAdapter tabLayout, Context context) {

        boolean result = false;

        try {
            if (skinConfig == null) {
                return false;
            }
            if (skinConfig.needChange() &&
                    skinConfig.getSkinConfigJsonFileEntity() != null &&
                    !TextUtils.isEmpty(skinConfig.getSkinConfigJsonFileEntity().getTabBgImage())) {
                String mainTopBG = skinFilePath + skinConfig.getSkinConfigJsonFileEntity().getTabBgImage();

                if (FileUtils.isFileExists(mainTopBG)) {
                    tabLayout.setIndicatorDrawable(getNinePatchDrawable(BitmapFactory.decodeFile(mainTopBG), context));
                    result = true;

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * 换Lbs 控件
     * @param view
     */
    public boolean changeLbsIcon (LottieAnimationView view) {
        boolean result = false;
        try {
            if (skinConfig == null) {
                return false;
            }
            if (skinConfig.needChange() &&
                    skinConfig.getSkinConfigJsonFileEntity() != null &&
                    !TextUtils.isEmpty(skinConfig.getSkinConfigJsonFileEntity().getLbsIconJsonFile())) {

                String lbsIconFile = skinFilePath+skinConfig.getSkinConfigJsonFileEntity().getLbsIconJsonFile();

                if (FileUtils.isFileExists(lbsIconFile)) {

                    // The JSON file is read whole into a string and passed to Lottie with
                    // "lbs_icon" as the cache key, so later loads under that key can reuse the
                    // parsed composition.
                    view.setAnimationFromJson(FileIOUtils.readFile2String(lbsIconFile), "lbs_icon");
                    result = true;

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * 换首页顶部标题
     * @param view 首页顶部标题 目前只处理ImageView
     */
    public boolean changeIndexTopLogo (View view) {
        boolean result = false;
        try {
            if (skinConfig == null) {
                return false;
            }
            if (skinConfig.needChange() &&
                    skinConfig.getSkinConfigJsonFileEntity() != null &&
                    !TextUtils.isEmpty(skinConfig.getSkinConfigJsonFileEntity().getIndexTopLogoImage())) {
                String indexTopLogoFile = skinFilePath+skinConfig.getSkinConfigJsonFileEntity().getIndexTopLogoImage();

                if (FileUtils.isFileExists(indexTopLogoFile)) {
                    // Views that are not ImageViews are skipped, and the method then returns false
                    // even when the logo file exists.
                    if (view instanceof ImageView) {
                        ((ImageView)view).setImageDrawable(Drawable.createFromPath(indexTopLogoFile));
                        result = true;

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 获取首页是否有灰色换肤
     */
    public boolean indexPageSetGray () {
        boolean result = false;
        try {
            if (skinConfig == null) {
                return false;
            }
            // All three gray checks require needChangeGray and differ only in the grayStatus value
            // they test: 1 here, 2 in mainPageSetGray and 3 in allPageSetGray. Because grayStatus
            // holds one value, at most one of the three returns true for a given config.
            if (skinConfig.needChangeGray() && skinConfig.getGrayStatus() == 1) {
                result = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * 是否主频道有灰色换肤
     */
    public boolean mainPageSetGray () {
        boolean result = false;
        try {
            if (skinConfig == null) {
                return false;
            }
            if (skinConfig.needChangeGray() && skinConfig.getGrayStatus() == 2) {
                result = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * 是否全部页面都有灰色换肤
     */
    public boolean allPageSetGray () {
        boolean result = false;
        try {
            if (skinConfig == null) {
                return false;
            }
            if (skinConfig.needChangeGray() && skinConfig.getGrayStatus() == 3) {
                result = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns true when the skin asks for a full-screen layout. isNeedLightStatusBar then chooses
     * between the layout-fullscreen flag alone and that flag combined with the light-status-bar
     * flag. setSystemUiVisibility replaces the view's earlier flags rather than adding to them.
     */
    public boolean changeStatusBar (View view) {
        try {
            if (skinConfig == null) {
                return false;
            }
            if (skinConfig.needChange() &&
                    skinConfig.getSkinConfigJsonFileEntity() != null &&
                    skinConfig.getSkinConfigJsonFileEntity().isNeedFullScream()) {
                if (skinConfig.getSkinConfigJsonFileEntity().isNeedLightStatusBar())
                    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                else
                    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line is reached when full-screen is not requested, the file entity is missing, or
        // an exception was caught.
        return false;
    }
}
