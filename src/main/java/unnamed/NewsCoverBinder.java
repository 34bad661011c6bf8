/*
 * Sizes each news item's cover image before normal binding. The image spans the screen width minus
 * 40dp and keeps a 16:9 height, then GlideUtils loads the entity's first cover into it with
 * rounded corners.
 */
package unnamed;


import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import com.calrivio.eveningnews.utils.GlideUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;

public class NewsCoverBinder extends BindingRecyclerViewAdapter<NewsDetailEntity> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int layoutRes, int bindingVariable, int position, NewsDetailEntity entity) {
        try {
            ImageView ivImg = ((BaseDataBinding2) binding).coverImage;
            // Example: on a 1080px-wide screen at density 3, 40dp is 120px, so the width is 960
            // and the height is 960 / 1.777… = 540.
            int w = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth() - com.blankj.utilcode.util.ConvertUtils.dp2px(40.0f);
            ViewGroup.LayoutParams lp = ivImg.getLayoutParams();
            lp.width = w;
            // 16:9 cover
            lp.height = (int) (w / 1.7777777777777777d);
            ivImg.setLayoutParams(lp);
            GlideUtils.loadRoundCircleImage(binding.getRoot().getContext(), entity.getFirstCoverImage(), ivImg, 4.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure in sizing or loading is only printed, so the superclass binding still runs
        // for the item.
        super.onBindBinding(binding, layoutRes, bindingVariable, position, entity);
    }
}
