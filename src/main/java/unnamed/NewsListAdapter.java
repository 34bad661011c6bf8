/*
 * Binds each row of the audio lists through the base adapter, then fills the two block layouts
 * from the row item's style card. The slide-show row gets a Banner adapter over the card's items,
 * with clicks forwarded to the listener. The horizontal row gets a side-scrolling RecyclerView
 * with a StyleCardAdapter. Both widgets are found by a depth-first search of the row's view tree.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.audio.AudioListViewModel;
import com.ralronor.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Rows of the audio lists. Besides binding each row's layout, it fills the two block rows from
 * their style card's items: the slide show as a banner, the horizontal row as a side-scrolling
 * list; taps on them go to the listener.
 */
public class NewsListAdapter extends BindingRecyclerViewAdapter<NewsDetailEntity> {

    private final AudioListViewModel viewModel;
    /**
     * Receives banner clicks and is handed to each horizontal StyleCardAdapter, so all taps inside
     * the block rows end up in one place.
     */
    private final StyleCardAdapter.RefreshListener listener;

    public NewsListAdapter(AudioListViewModel viewModel, StyleCardAdapter.RefreshListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, NewsDetailEntity item) {
        // The base class binds the item to the layout variable first; the widget setup below only
        // adds to that binding.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // A missing style card or missing item list becomes an empty list, so the banner and
        // horizontal adapters always get a non-null list and simply show nothing.
        List<NewsDetailEntity> cardItems = item.getStyleCard() == null || item.getStyleCard().getItems() == null
                ? new ArrayList<NewsDetailEntity>() : item.getStyleCard().getItems();
        if (layoutRes == R.layout.audio_list_slide_show_item) {
            // If the slide-show layout holds no Banner, the row is left with only the base
            // binding.
            Banner banner = findFirst(binding.getRoot(), Banner.class);
            if (banner != null) {
                banner.setAdapter(new BannerImageAdapter(cardItems));
                banner.setOnBannerListener(new OnBannerListener<NewsDetailEntity>() {
                    @Override
                    public void OnBannerClick(NewsDetailEntity data, int index) {
                        listener.OnBannerClick(data, index);
                    }
                });
            }
        } else if (layoutRes == R.layout.audio_list_horizontal_slide_item) {
            RecyclerView recyclerView = findFirst(binding.getRoot(), RecyclerView.class);
            if (recyclerView != null) {
                // A new layout manager and adapter are set on every bind, because a recycled row
                // may still hold the previous item's card.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                        LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(new StyleCardAdapter(cardItems, listener));
            }
        }
    }

    /**
     * Pre-order depth-first search that checks the view itself before its children and returns
     * null when nothing matches. For a LinearLayout holding [TextView, FrameLayout[Banner]], it
     * visits the LinearLayout, then the TextView, then the FrameLayout, then the Banner, and
     * returns the Banner.
     */
    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
