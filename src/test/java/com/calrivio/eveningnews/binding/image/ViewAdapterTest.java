/*
 * Tests two image binding adapters inside an activity that Robolectric lays out. An ImageView
 * given a URL ends up showing a bitmap QR code 150 dp wide. An ImageView given a 16:9 ratio gets a
 * layout height equal to its width divided by that ratio.
 */
package com.calrivio.eveningnews.binding.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Binding adapters: the share poster's QR code is drawn into its image, and an image
 * given an aspect ratio takes its height from its laid-out width.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewAdapterTest {

    @Test
    public void theQrCodeIsDrawnAndTheAspectRatioSetsTheHeight() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        ImageView qr = new ImageView(activity);
        ImageView cover = new ImageView(activity);
        frame.addView(qr, new FrameLayout.LayoutParams(-2, -2));
        // The cover matches the parent's width and starts 10 px high, so only the adapter can
        // bring its height to width divided by the ratio.
        frame.addView(cover, new FrameLayout.LayoutParams(-1, 10));
        activity.setContentView(frame);

        ViewAdapter.setQRCodeUrl(qr, "https://m.news.example/h5/news/n001.html");
        ViewAdapter.setImageAspectRatio(cover, 16f / 9f);
        // The QR bitmap appears only after the call returns. The loop makes up to 50 rounds of a
        // 50 ms sleep plus a main-looper idle, about 2.5 seconds in total.
        for (int i = 0; i < 50 && !(qr.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(ConvertUtils.dp2px(150), ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());

        assertTrue(cover.getWidth() > 0);
        // For example, a width of 1080 px gives (int) (1080 / 1.7777778) = 607.
        assertEquals((int) (cover.getWidth() / (16f / 9f)), cover.getLayoutParams().height);
    }
}
