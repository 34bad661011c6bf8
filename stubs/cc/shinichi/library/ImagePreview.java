// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library, not served by any registry): the
// shared preview settings, filled by chained setters; start() opens ImagePreviewActivity on them, and
// closing it resets them.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnDownloadClickListener;

/**
 * Keeps one static instance whose option fields start at the values reset() assigns; each setter
 * returns that instance so calls can be chained. setImageList wraps each URL in an ImageInfo that
 * uses it as both origin and thumbnail. The getters expose the stored options. start() silently
 * returns when no context or no images are set, and adds FLAG_ACTIVITY_NEW_TASK when the context
 * is not an Activity.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<ImageInfo> imageInfoList;
    private int index;
    private boolean showDownButton;
    private int downIconResId;
    private boolean enableDragClose;
    private boolean enableClickClose;
    private boolean showChangeCover;
    private OnDownloadClickListener downloadClickListener;
    private OnBigImageClickListener bigImageClickListener;
    private OnBigImageLongClickListener bigImageLongClickListener;

    private ImagePreview() {
        reset();
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    /** Back to the defaults; the preview calls it when it closes, so the next one starts afresh. */
    public void reset() {
        context = null;
        imageInfoList = new ArrayList<>();
        index = 0;
        showDownButton = true;
        downIconResId = 0;
        enableDragClose = false;
        enableClickClose = true;
        showChangeCover = false;
        downloadClickListener = null;
        bigImageClickListener = null;
        bigImageLongClickListener = null;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        imageInfoList = new ArrayList<>();
        for (String url : imageList) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(url);
            info.setThumbnailUrl(url);
            imageInfoList.add(info);
        }
        return this;
    }

    public ImagePreview setImage(String image) {
        List<String> list = new ArrayList<>();
        list.add(image);
        return setImageList(list);
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public ImagePreview setShowChangeCover(boolean showChangeCover) {
        this.showChangeCover = showChangeCover;
        return this;
    }

    public ImagePreview setDownloadClickListener(OnDownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
        return this;
    }

    public ImagePreview setBigImageClickListener(OnBigImageClickListener bigImageClickListener) {
        this.bigImageClickListener = bigImageClickListener;
        return this;
    }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener bigImageLongClickListener) {
        this.bigImageLongClickListener = bigImageLongClickListener;
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public int getIndex() {
        return index;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }

    public int getDownIconResId() {
        return downIconResId;
    }

    public boolean isEnableDragClose() {
        return enableDragClose;
    }

    public boolean isEnableClickClose() {
        return enableClickClose;
    }

    public boolean isShowChangeCover() {
        return showChangeCover;
    }

    public OnDownloadClickListener getDownloadClickListener() {
        return downloadClickListener;
    }

    public OnBigImageClickListener getBigImageClickListener() {
        return bigImageClickListener;
    }

    public OnBigImageLongClickListener getBigImageLongClickListener() {
        return bigImageLongClickListener;
    }

    /** Opens the preview of the images set, at the index set. */
    public void start() {
        if (context == null || imageInfoList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
