// Stand-in for BigImageViewPager's ImagePreviewActivity (cc.shinichi.library, not served by any
// registry): pages through the ImagePreview images, shows "n/total" and a download button that saves
// the current image to the app's Pictures folder (or hands the click to the download listener).
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.listener.OnDownloadClickListener;

/**
 * Only the pager, the "n/total" text and the download button are built, so there is no button for
 * loading the original image; the library's activity has one.
 */
public class ImagePreviewActivity extends Activity {
    private HackyViewPager viewPager;
    private List<ImageInfo> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImagePreview preview = ImagePreview.getInstance();
        images = preview.getImageInfoList();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new HackyViewPager(this);
        viewPager.setAdapter(new ImagePreviewAdapter(this, images));
        root.addView(viewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        int index = Math.max(0, Math.min(preview.getIndex(), images.size() - 1));
        viewPager.setCurrentItem(index, false);
        indicator.setText((index + 1) + "/" + images.size());
        if (preview.isShowDownButton()) {
            // With a zero downIconResId the button is left without an image, so it takes clicks
            // but shows nothing; in the library the download button has a default icon.
            ImageView download = new ImageView(this);
            if (preview.getDownIconResId() != 0) {
                download.setImageResource(preview.getDownIconResId());
            }
            download.setOnClickListener(v -> {
                int position = viewPager.getCurrentItem();
                OnDownloadClickListener listener = ImagePreview.getInstance().getDownloadClickListener();
                if (listener != null) {
                    listener.onClick(this, v, position);
                    if (listener.isInterceptDownload()) {
                        return;
                    }
                }
                save(images.get(position).getOriginUrl());
            });
            root.addView(download, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImagePreview.getInstance().reset();
    }

    private void save(final String url) {
        final File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        new Thread(() -> {
            boolean ok;
            try {
                File cached = Glide.with(getApplicationContext()).asFile().load(url).submit().get();
                File target = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(cached); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                ok = true;
            } catch (Exception e) {
                ok = false;
            }
            final boolean saved = ok;
            runOnUiThread(() -> Toast.makeText(this, saved ? "OK" : "Error", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
