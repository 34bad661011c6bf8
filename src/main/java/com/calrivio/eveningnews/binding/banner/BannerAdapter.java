/*
 * Static binding helpers that configure a youth Banner on first bind and refresh its data on later
 * binds, plus a helper that sizes a banner's height from its width. Each setter checks
 * banner.getAdapter() for null to tell a first bind from a rebind, and it attaches the indicator
 * and adapter only on that first pass. The adapter passed in is the one kept by the banner, so
 * later calls push data through that same instance.
 */
package com.calrivio.eveningnews.binding.banner;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.widget.banner.DynamMapicAdapter;
import com.calrivio.eveningnews.widget.banner.ImageGuideAdapter;
import com.calrivio.eveningnews.widget.banner.ImageTitleAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class BannerAdapter {


    /**
     * Binds the news banner once. Later calls push the new list into the existing adapter.
     */
    public static void setBannerAdapter(Banner banner, List<NewsDetailEntity> data, ImageTitleAdapter adapter) {
        // Runs only while the banner has no adapter, so the indicator, loop time and start page
        // are set once and a rebind cannot reset them.
        if (banner.getAdapter()==null){
            banner.setIndicator(new RectangleIndicator(banner.getContext()));
            banner.setLoopTime(6000);
            banner.setAdapter(adapter);
            adapter.updateData(data);
            // Runs after updateData on the first bind only, so rebinding keeps whatever page is
            // currently shown.
            banner.setCurrentItem(1);
        } else {
            adapter.updateData(data);
        }
    }
    public static void setBannerAdapter(Banner banner, List<DynamicEntity> data, DynamMapicAdapter adapter) {
        if (banner.getAdapter()==null){
            banner.setIndicator(new RectangleIndicator(banner.getContext()));
            // No loop: the map screen selects pages by list index.
            banner.setAdapter(adapter, false);
            banner.setBannerGalleryEffect(12,23,12,1f);
        }
        // This update sits outside the if, so it runs on both the first bind and every rebind.
        adapter.updateData(data);
    }

    /**
     * The third parameter is the adapter that gets attached, and its updateData receives the
     * integer list.
     */
    public static void setBannerIntAdapter(Banner banner, List<Integer> dada, ImageGuideAdapter banner1) {
        if (banner.getAdapter()==null){
            banner.setIndicator(new RectangleIndicator(banner.getContext()));
            banner.setAdapter(banner1);
        }
        banner1.updateData(dada);
    }

    /**
        * @description: 设置布局长宽比
        * @param: view
        * @param: aspectRatio
        * @return: void
        */
    public static void setBannerAspectRatio(Banner view, final float aspectRatio){
        // The listener stays registered until the banner has a nonzero width, then sets height =
        // width / aspectRatio once and removes itself; e.g. width 1080 with aspectRatio 2f gives a
        // height of 540.
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int w =  view.getWidth();
                int h = (int) (w/aspectRatio);
                if (w > 0){
                    ViewGroup.LayoutParams layoutParams =  view.getLayoutParams();
                    layoutParams.height = h;
                    view.requestLayout();
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }
}
