/*
 * Exercises the all-comments screen, the reply screen and the photo gallery against the repository
 * from the test base. Data is seeded and read back through blocking repository calls. Each screen
 * is started with parcelable or string extras, and its view model is taken from a
 * ViewModelProvider on the activity. The test drives that view model's commands and listeners and
 * checks the effects both in its lists and on the server.
 */
package com.calrivio.eveningnews.ui.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.entity.CommentReplyEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsTestBase;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import cc.shinichi.library.ImagePreview;

/** All comments of an article, the replies to one comment, the photo gallery. */
public class CommentsAndGalleryTest extends NewsTestBase {

    /**
     * The second argument is passed as true here, and the response is unwrapped to its data.
     */
    private NewsDetailEntity article(String id) {
        return repository.getNewsDetail(id, true).blockingFirst().getData();
    }

    /**
     * Sends the comment, then scans page 0 of up to 50 comments for one with exactly this text and
     * returns it so its uuid can be used. An AssertionError is thrown if none matches, so each
     * text must be unique among the first 50.
     */
    private CommentEntity postComment(UserInfoEntity user, String newsId, String text) {
        repository.sendComment(newsId, user.getUuid(), text, "YOUR_APP_ID", "", "title", "", "", "", "", "tester", "")
                .blockingFirst();
        for (CommentEntity c : repository.getCommentList(newsId, "", 0, 50).blockingFirst().getData().getContent()) {
            if (text.equals(c.getContent())) {
                return c;
            }
        }
        throw new AssertionError("not posted: " + text);
    }

    @Test
    public void allCommentsPageLikeWriteAndOpenReplies() throws Exception {
        UserInfoEntity user = signIn("13800000001");
        // Seventeen comments make the screen's first page hold 15, per the assertion below, with
        // load more adding the remaining 2 (15 + 2 = 17).
        for (int i = 0; i < 17; i++) {
            postComment(user, "n006", "comment " + i);
        }
        Bundle extras = new Bundle();
        extras.putParcelable("newsDetail", article("n006"));
        // frames move the clock only when the test does, so the first page is answered before the
        // screen's auto refresh asks for it again, as on a device; then that refresh is let finish
        ShadowChoreographer.setPaused(true);
        AllCommentActivity activity = start(AllCommentActivity.class, extras);
        AllCommentViewModel model = new ViewModelProvider(activity).get(AllCommentViewModel.class);
        // Waits at most 100 × 50 ms, about 5 seconds, for the first page to arrive.
        for (int i = 0; i < 100 && model.commentList.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        settle();
        SmartRefreshLayout refresh = find(activity.getWindow().getDecorView(), SmartRefreshLayout.class);
        // Both conditions are needed: a list of 15 is checked only once the auto refresh has also
        // returned to the None state.
        assertTrue(until(() -> refresh.getState() == RefreshState.None && model.commentList.size() == 15));
        firstRow(activity.getWindow().getDecorView());
        assertTrue(texts(activity.getWindow().getDecorView()).contains(model.commentList.get(0).getContent()));
        screenshot(activity, "all-comments");
        model.loadMoreCommand.execute();
        assertTrue(until(() -> model.commentList.size() == 17));

        CommentEntity first = model.commentList.get(0);
        // A click on a comment likes it; success is the server listing that uuid with exactly one
        // like.
        model.itemListener.onItemClick(first);
        assertTrue(until(() -> repository.getCommentList("n006", "", 0, 50).blockingFirst().getData()
                .getContent().stream().anyMatch(c -> c.getUuid().equals(first.getUuid()) && c.getCommentLikeCount() == 1)));

        // The command opens a dialog inside the same window, so its EditText and send button are
        // found from the activity's decor view.
        model.commentCommand.execute();
        idle();
        EditText input = find(activity.getWindow().getDecorView(), EditText.class);
        assertNotNull("the comment dialog is open", input);
        input.setText("Written on the all-comments page");
        activity.getWindow().getDecorView().findViewById(R.id.send_btn).performClick();
        assertTrue(until(() -> commentOnServer("n006", "Written on the all-comments page")));

        // Clicking the "回复" text in the first row must start the reply screen.
        clickText(firstRow(activity.getWindow().getDecorView()), "回复");
        Intent next = nextStarted(activity);
        assertEquals(CommentReplyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aReplyIsPostedAndListedUnderItsComment() {
        UserInfoEntity user = signIn("13800000002");
        CommentEntity comment = postComment(user, "n007", "Which stop is nearest?");
        Bundle extras = new Bundle();
        extras.putParcelable("newsDetail", article("n007"));
        // The reply screen takes both the article and the comment, with its uuid, as extras.
        extras.putParcelable("comment", comment);
        CommentReplyActivity activity = start(CommentReplyActivity.class, extras);
        CommentReplyViewModel model = new ViewModelProvider(activity).get(CommentReplyViewModel.class);
        // The list holds at least one entry before any reply exists, which is why it is expected
        // to reach 2 once the reply is posted.
        assertTrue(until(() -> model.replyList.size() > 0));
        model.replyCommand.execute();
        idle();
        EditText input = find(activity.getWindow().getDecorView(), EditText.class);
        assertNotNull("the reply dialog is open", input);
        input.setText("The one by the park");
        activity.getWindow().getDecorView().findViewById(R.id.send_btn).performClick();
        assertTrue(until(() -> {
            // Only page 0 of up to 15 replies is searched for the posted text.
            for (CommentReplyEntity r : repository.getCommentReply("n007", comment.getUuid(), 0, 15).blockingFirst()
                    .getData().getContent()) {
                if ("The one by the park".equals(r.getContent())) {
                    return true;
                }
            }
            return false;
        }));
        // The result of this wait is not asserted; the assertion that follows does the checking,
        // with the list's contents as its message.
        until(() -> model.replyList.size() == 2);
        assertEquals(model.replyList.toString(), 2, model.replyList.size());
        firstRow(activity.getWindow().getDecorView());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("The one by the park"));
    }

    @Test
    public void theGalleryPagesWithCaptionsHidesItsControlsOnATapAndCollects() throws Exception {
        signIn("13800000001");
        Bundle extras = new Bundle();
        extras.putString("id", "g001");
        ImageCollectionActivity activity = start(ImageCollectionActivity.class, extras);
        ImageCollectionViewModel model = new ViewModelProvider(activity).get(ImageCollectionViewModel.class);
        // The shown text runs the page counter straight into the caption, so "1/4Harbour view 1"
        // means the first of four photos with its caption.
        assertTrue(until(() -> texts(activity.getWindow().getDecorView()).contains("1/4Harbour view 1")));
        screenshot(activity, "gallery");
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        pager.setCurrentItem(2);
        // Item index 2 shows as "3/4", so the counter is one-based.
        assertTrue(until(() -> texts(activity.getWindow().getDecorView()).contains("3/4Harbour view 3")));
        // Calls the preview library's big-image click listener directly for position 2, as a tap
        // on the photo; this must hide the controls.
        ImagePreview.getInstance().getBigImageClickListener().onClick(activity, pager, 2);
        assertFalse(model.controlsVisible.get());
        model.collectCommand.execute();
        assertTrue(until(() -> repository.getCollectState("g001").blockingFirst().getData() == 1));
    }
}
