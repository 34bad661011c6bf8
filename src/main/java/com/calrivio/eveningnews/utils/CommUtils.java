package com.calrivio.eveningnews.utils;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.calrivio.eveningnews.entity.NewsDetailEntity;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Small helpers shared by the screens: how times and counts are shown, request signatures,
 * screen size, permissions and the system settings page.
 */
public class CommUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * A time as the lists show it: 刚刚, N分钟前, N小时前, 昨天, MM-dd this year, else yyyy-MM-dd.
     *
     * @param millis milliseconds since 1970; 0 or less gives ""
     */
    public static String dateFormat(long millis) {
        if (millis <= 0) {
            return "";
        }
        long now = System.currentTimeMillis();
        long gap = now - millis;
        if (gap >= 0 && gap < MINUTE) {
            return "刚刚";
        }
        if (gap >= 0 && gap < HOUR) {
            return gap / MINUTE + "分钟前";
        }
        if (gap >= 0 && gap < DAY && getGapCount(millis, now) == 0) {
            return gap / HOUR + "小时前";
        }
        if (getGapCount(millis, now) == 1) {
            return "昨天";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        boolean thisYear = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return new SimpleDateFormat(thisYear ? "MM-dd" : "yyyy-MM-dd", Locale.CHINA).format(then.getTime());
    }

    /**
     * Like {@link #dateFormat(long)} for a time given as text: milliseconds, or "yyyy-MM-dd HH:mm:ss".
     * Text that is neither comes back unchanged.
     */
    public static String dateFormat(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long millis = string2Millis(time);
        return millis > 0 ? dateFormat(millis) : time;
    }

    /**
     * Like {@link #dateFormat(long)} for a time written in pattern.
     */
    public static String dateFormat(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return dateFormat(new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime());
        } catch (ParseException e) {
            return dateFormat(time);
        }
    }

    /**
     * Milliseconds of a time given as digits or as "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd"); 0 if
     * it is neither.
     */
    public static long string2Millis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        time = time.trim();
        if (TextUtils.isDigitsOnly(time)) {
            try {
                return Long.parseLong(time);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        for (String pattern : new String[]{DATE_TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
            } catch (ParseException e) {
                // next pattern
            }
        }
        return 0;
    }

    /**
     * Calendar days from the day of start to the day of end (negative when end is earlier).
     */
    public static int getGapCount(long start, long end) {
        return (int) ((startOfDay(end) - startOfDay(start)) / DAY);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * A count plus add, as the counters show it: up to 9999 in digits, then "1.2万". Accepts its
     * own output, so a shown count can be bumped again; text that is no count reads as 0.
     */
    public static String getNum(String count, int add) {
        long value = 0;
        if (!TextUtils.isEmpty(count)) {
            String text = count.trim();
            try {
                if (text.endsWith("万") || text.endsWith("w") || text.endsWith("W")) {
                    value = Math.round(Double.parseDouble(text.substring(0, text.length() - 1)) * 10000);
                } else {
                    value = Long.parseLong(text);
                }
            } catch (NumberFormatException e) {
                value = 0;
            }
        }
        value += add;
        if (value < 10000) {
            return String.valueOf(Math.max(0, value));
        }
        return String.format(Locale.CHINA, "%.1f万", value / 10000d);
    }

    /**
     * Text of an HTML fragment without its tags.
     */
    public static String delHTMLTag(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return html.replaceAll("(?is)<script[^>]*>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*>.*?</style>", "")
                .replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ")
                .trim();
    }

    /**
     * The picture at url scaled down on the image server to width pixels.
     */
    public static String getCompressUrl(String url, int width) {
        if (TextUtils.isEmpty(url) || width <= 0 || url.contains("imageMogr2")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "imageMogr2/thumbnail/" + width + "x";
    }

    /**
     * The news of list that have something to play (a spoken version or an audio file).
     */
    public static List<NewsDetailEntity> filter(List<NewsDetailEntity> list) {
        List<NewsDetailEntity> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (NewsDetailEntity item : list) {
            try {
                boolean tts = item.getStoryProperties() != null && !TextUtils.isEmpty(item.getStoryProperties().getTtsMp3());
                boolean audio = item.getAudios() != null && item.getAudios().size() > 0
                        && !TextUtils.isEmpty(item.getAudios().get(0).getUrl());
                if (tts || audio) {
                    result.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Signature of request parameters: the non-empty values sorted by key, joined as
     * key=value&amp;..., MD5 in hex.
     */
    public static String GenerateSignature(HashMap<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                if (text.length() > 0) {
                    text.append('&');
                }
                text.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Whether uploads go to the second storage (app config "TX2HW", remembered at start).
     */
    public static boolean getTX2HW() {
        return SPUtils.getInstance().getBoolean("isTX2HW", false);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dpToPixel(int dp) {
        return ConvertUtils.dp2px(dp);
    }

    /**
     * Whether a service of this class name is running in the app.
     */
    @SuppressWarnings("deprecation")
    public static boolean isRunService(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the app's page in the system settings (to grant a refused permission).
     */
    public static void gotoSysSettings() {
        Context context = BaseApplication.getInstance();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isHasAudioPermission() {
        return granted(Manifest.permission.RECORD_AUDIO);
    }

    public static boolean isHasCameraPermission() {
        return granted(Manifest.permission.CAMERA);
    }

    public static boolean isHasStoragePermission() {
        return granted(Manifest.permission.READ_EXTERNAL_STORAGE) && granted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(BaseApplication.getInstance(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
