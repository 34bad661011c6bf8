// Stand-in for BigImageViewPager's ImagePreviewAdapter (cc.shinichi.library, not served by any
// registry): one page per image, loaded with Glide; taps and long presses go to the listeners set on
// ImagePreview (a tap closes the activity when click-close is on and no listener is set).
package cc.shinichi.library.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

public class ImagePreviewAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<ImageInfo> imageInfos;

    public ImagePreviewAdapter(Activity activity, List<ImageInfo> imageInfos) {
        this.activity = activity;
        this.imageInfos = imageInfos;
    }

    @Override
    public int getCount() {
        return imageInfos == null ? 0 : imageInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The page is a plain ImageView fitted to the screen, so images cannot be pinch-zoomed;
        // the library's own pages zoom large images.
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageInfo info = imageInfos.get(position);
        Glide.with(activity).load(info.getOriginUrl())
                .thumbnail(Glide.with(activity).load(info.getThumbnailUrl()))
                .into(imageView);
        imageView.setOnClickListener(v -> {
            ImagePreview preview = ImagePreview.getInstance();
            if (preview.getBigImageClickListener() != null) {
                preview.getBigImageClickListener().onClick(activity, v, position);
            } else if (preview.isEnableClickClose()) {
                activity.finish();
            }
        });
        imageView.setOnLongClickListener(v -> {
            ImagePreview preview = ImagePreview.getInstance();
            return preview.getBigImageLongClickListener() != null
                    && preview.getBigImageLongClickListener().onLongClick(activity, v, position);
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
