/*
 * Checks under Robolectric that DataBindingUtil, inflating app layouts, returns bindings of the
 * expected classes and that those bindings push variable values into the views. One test inflates
 * the video detail layout and drives the included comment bar's count through its view model.
 * Another binds an invite record to a list item, and a third toggles an empty state's visibility
 * through its entity. Two recursive helpers search the view tree depth-first, one for a binding by
 * class simple name and one for a TextView by exact text.
 */
package com.calrivio.eveningnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.InviteRecodeEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.ui.news.detail.CommentBarViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layouts inflated through DataBindingUtil reach their binding classes through the app's mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(app);

    @Test
    public void activityLayoutMapsItsViewsAndItsInclude() {
        ViewDataBinding detail = DataBindingUtil.inflate(inflater, R.layout.activity_video_detail, null, false);
        // The binding class is checked by simple name, which shows the mapper resolved this layout
        // id to that class.
        assertEquals("VideoDetailBinding3", detail.getClass().getSimpleName());
        assertNotNull(detail.getRoot().findViewById(R.id.player_container));

        // The included comment bar gets a binding of its own; a change in its view model shows.
        ViewDataBinding bar = findBinding(detail.getRoot(), "BottomCommentLayoutBindingImpl");
        assertNotNull(bar);
        // the activity's first pass hands the bar its (here absent) view model; set ours after it
        detail.executePendingBindings();
        CommentBarViewModel<?> viewModel = new CommentBarViewModel<>(app, null);
        assertTrue(bar.setVariable(BR.commentBarViewModel, viewModel));
        bar.executePendingBindings();
        // No view shows "7" before the count changes, so finding it later proves the value came
        // through the binding.
        assertNull(findText(bar.getRoot(), "7"));
        // Setting the observable count marks the bar's binding dirty, and the next
        // executePendingBindings writes 7 into its text view.
        viewModel.commentCount.set(7);
        bar.executePendingBindings();
        TextView count = findText(bar.getRoot(), "7");
        assertNotNull(count);
        assertEquals(View.VISIBLE, count.getVisibility());
    }

    @Test
    public void listItemBindsItsVariableByItsBrId() {
        ViewDataBinding item = DataBindingUtil.inflate(inflater, R.layout.invite_record_item_layout, null, false);
        InviteRecodeEntity.InviteInfo info = new InviteRecodeEntity.InviteInfo();
        // The date and count are different strings, so each can be found by its own exact text.
        info.setInvitationDate("2024-05-01");
        info.setInvitedCount("3");
        // setVariable returns true only when the binding handles that BR id, so this also confirms
        // the layout declares the variable.
        assertTrue(item.setVariable(BR.inviteInfo, info));
        item.executePendingBindings();
        assertNotNull(findText(item.getRoot(), "2024-05-01"));
        assertNotNull(findText(item.getRoot(), "3"));
    }

    @Test
    public void emptyStateShowsOnlyWhileItsEntityIsEnabled() {
        ViewDataBinding empty = DataBindingUtil.inflate(inflater, R.layout.no_data_layout, null, false);
        // getBinding on the root returns the same binding object, which shows the binding is
        // attached to its root view.
        assertEquals(empty, DataBindingUtil.getBinding(empty.getRoot()));
        NoDateEntity entity = new NoDateEntity(NoDateEntity.NO_DATE_TYPE, null);
        entity.setErrorTip("nothing here yet");
        assertTrue(empty.setVariable(BR.noDataEntity, entity));
        empty.executePendingBindings();
        // With the enable flag not yet set, the root is hidden.
        assertEquals(View.GONE, empty.getRoot().getVisibility());
        entity.setEnable(true);
        // invalidateAll marks every expression dirty, so the next pass rereads the entity's enable
        // flag and error tip.
        empty.invalidateAll();
        empty.executePendingBindings();
        assertEquals(View.VISIBLE, empty.getRoot().getVisibility());
        assertNotNull(findText(empty.getRoot(), "nothing here yet"));
    }

    /**
     * Returns the first binding whose class has this simple name, checking the given view before
     * its children, or null if there is none.
     */
    private static ViewDataBinding findBinding(View view, String className) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null && binding.getClass().getSimpleName().equals(className)) {
            return binding;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewDataBinding found = findBinding(((ViewGroup) view).getChildAt(i), className);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares the whole text, so "7" matches only a view whose full text is 7
        // and not one showing 17.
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
