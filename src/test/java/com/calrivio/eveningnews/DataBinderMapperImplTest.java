package com.calrivio.eveningnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.databinding.BottomCommentLayoutBinding;
import com.calrivio.eveningnews.databinding.ItemHistoryBinding;
import com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.VideoDetailBinding3;

/** Layouts inflated through DataBindingUtil reach their binding classes through the app's mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(app);

    @Test
    public void activityLayoutMapsItsViewsAndItsInclude() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_video_detail, null, false);
        assertTrue(binding instanceof VideoDetailBinding3);
        VideoDetailBinding3 detail = (VideoDetailBinding3) binding;
        assertNotNull(detail.videoList);
        assertEquals(detail.container, detail.getRoot().findViewById(R.id.player_container));

        // The included comment bar gets its own binding, and a change in its view model shows.
        BottomCommentLayoutBinding bar = findBinding(detail.getRoot(), BottomCommentLayoutBinding.class);
        assertNotNull(bar);
        CommentBarViewModel<?> viewModel = new CommentBarViewModel<>(app, null);
        bar.setCommentBarViewModel(viewModel);
        bar.executePendingBindings();
        assertEquals(null, findText(bar.getRoot(), "7"));
        viewModel.commentCount.set(7);
        bar.executePendingBindings();
        TextView count = findText(bar.getRoot(), "7");
        assertNotNull(count);
        assertEquals(View.VISIBLE, count.getVisibility());
    }

    @Test
    public void listItemBindsItsVariablesByTheirBrIds() {
        ItemHistoryBinding item = DataBindingUtil.inflate(inflater, R.layout.item_history, null, false);
        assertTrue(item.setVariable(BR.item, "evening news"));
        item.executePendingBindings();
        assertEquals("evening news", item.tvContent.getText().toString());
        assertEquals(item.iv, item.getRoot().findViewById(R.id.iv));
    }

    private static <T extends ViewDataBinding> T findBinding(View view, Class<T> type) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) {
            return type.cast(binding);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findBinding(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
