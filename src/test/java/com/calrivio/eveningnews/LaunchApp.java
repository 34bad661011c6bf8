package com.calrivio.eveningnews;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host part: starts the manifest's MAIN/LAUNCHER activity under Robolectric,
 * follows the activities it starts, taps what launch.taps names, prints the visible screen's texts
 * and writes a screenshot. Not a test of its own (surefire's default includes skip the name);
 * Start.main runs it. System properties: launch.qualifiers, launch.taps, launch.screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        String qualifiers = System.getProperty("launch.qualifiers", "");
        if (!qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        Activity activity = follow(start(intent));
        // what a person taps, in order: a view id name, or "screen" for the middle of the screen
        for (String tap : System.getProperty("launch.taps", "").split(",")) {
            if (tap.isBlank()) {
                continue;
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("tap " + tap);
            if (tap.equals("screen")) {
                long t = android.os.SystemClock.uptimeMillis();
                float x = root.getWidth() / 2f;
                float y = root.getHeight() / 2f;
                root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            } else {
                int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
                View view = root.findViewById(id);
                assertNotNull("no view @" + tap + " on " + activity.getClass().getName(), view);
                view.performClick();
            }
            activity = follow(activity);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("launch.screenshot", "target/screenshots/launch.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + png.getAbsolutePath());
    }

    /** Lets the screen run, then goes on to the activity it starts, while there is one. */
    private static Activity follow(Activity activity) throws ClassNotFoundException {
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                // an intent for another app (a permission or settings page) stays unopened here
                if (next != null) {
                    System.out.println("not followed: " + next);
                }
                break;
            }
            activity = start(next);
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("launching " + cls.getName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Prints the visible views with their texts. */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // a resource id carries a package byte; ids made at run time (View.generateViewId) stay below it
        if (v.getId() > 0xFFFFFF) {
            try {
                id = " @" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = "";
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
