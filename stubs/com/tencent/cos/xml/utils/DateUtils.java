// Stand-in for the Tencent COS SDK's date helper (closed SDK): formats a time given in seconds.
package com.tencent.cos.xml.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String getFormatTime(String pattern, long timeSeconds) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeSeconds * 1000));
    }
}
