/*
 * Binds a cover-image thumbnail. It first resizes the image view to the width and height already
 * stored on the item. If the URL is non-empty, it asks for a compressed variant sized to that
 * width, then loads the image through the rounded-image loader.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.databinding.ItemMultiGraphBinding;
import com.calrivio.eveningnews.entity.CoverImagesInfo;
import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.GlideUtils;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class NewsListMultiImageAdapter extends BindingRecyclerViewAdapter<CoverImagesInfo> {


    @Override
    public void onBindBinding(final ViewDataBinding binding, final int bindingVariable, final int layoutRes,
                              final int position, final CoverImagesInfo item) {
        ItemMultiGraphBinding multiGraphBinding=(ItemMultiGraphBinding)binding;
        ImageView iv= multiGraphBinding.iv;
        //更新图片的尺寸
        ViewGroup.LayoutParams lp= iv.getLayoutParams();
        lp.width=item.getWidth();
        lp.height=item.getHeight();
        iv.setLayoutParams(lp);
        //加载图片
        String url=item.getUrl();
        // An empty URL skips compression and goes to the loader unchanged.
        if (!TextUtils.isEmpty(url)){
            url= CommUtils.getCompressUrl(url, item.getWidth());
        }
        GlideUtils.loadRoundCircleImage(binding.getRoot().getContext(),url, iv,4);

        // The default binding runs last, so the item and listener variables are set after the size
        // and image load are applied.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

}
