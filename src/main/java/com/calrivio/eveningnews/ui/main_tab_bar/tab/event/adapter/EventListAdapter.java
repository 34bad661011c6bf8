/*
 * Binding adapter for the event list. For items with a cover image URL, it sizes the image view to
 * a 16:9 box as wide as the screen less 40 dp and loads the cover with rounded corners before the
 * usual item binding runs; items without a cover go straight to that binding.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.event.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrivio.eveningnews.databinding.EventListImageItemLayoutBinding;
import com.calrivio.eveningnews.entity.EventInfoEntity;
import com.calrivio.eveningnews.utils.GlideUtils;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class EventListAdapter extends BindingRecyclerViewAdapter<EventInfoEntity> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int viewType, EventInfoEntity item) {
        if (TextUtils.isEmpty(item.getCoverImageUrl()) == false) {
            // The cast relies on items with a cover being bound to the image item layout; any
            // other binding here would throw a ClassCastException.
            EventListImageItemLayoutBinding eventListImageItemLayoutBinding = (EventListImageItemLayoutBinding) binding;
            double aspectRatio = (double) 16 / (double) 9;
            ImageView imageView = eventListImageItemLayoutBinding.image;
            int w = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(40);
            // Example: a 1080 px wide screen at density 3 gives w = 1080 − 120 = 960 and h = 960 /
            // 1.777… = 540.
            int h = (int) (w / aspectRatio);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = w;
            params.height = h;
            imageView.setLayoutParams(params);
            GlideUtils.loadRoundCircleImage(binding.getRoot().getContext(), item.getCoverImageUrl(), imageView, 4);
        }
        super.onBindBinding(binding, bindingVariable, layoutRes, viewType, item);
    }
}
