// Stand-in for the Baidu Mobstat analytics SDK (closed SDK, no registry serves it): nothing is
// sent; every call is recorded in memory ("onResume:Name", "onPageStart:page", ...) and can be
// read with getRecords().
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StatService {
    private static final List<String> records = new ArrayList<>();
    private static boolean authorized;
    private static boolean started;

    private static synchronized void record(String call, String subject) {
        records.add(call + ":" + subject);
    }

    private static String name(Context context) {
        return context == null ? "" : context.getClass().getSimpleName();
    }

    public static synchronized void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    public static synchronized void start(Context context) {
        started = true;
        record("start", name(context));
    }

    public static void onResume(Context context) {
        record("onResume", name(context));
    }

    public static void onPause(Context context) {
        record("onPause", name(context));
    }

    public static void onPageStart(Context context, String page) {
        record("onPageStart", page);
    }

    public static void onPageEnd(Context context, String page) {
        record("onPageEnd", page);
    }

    public static synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }
}
