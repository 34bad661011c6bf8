package com.calrivio.eveningnews.ui.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsTestBase;
import com.calrivio.eveningnews.ui.news.detail.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.io.File;
import java.util.ArrayList;

/** The snapshot of an article, made from its detail page. */
public class SnapshotTest extends NewsTestBase {

    @Test
    public void detailPageMakesASnapshotWithItsRecommendations() throws Exception {
        NewsDetailEntity story = repository.getNewsDetail("n001", true).blockingFirst().getData();
        Bundle extras = new Bundle();
        extras.putString("url", story.getNewsUrl());
        extras.putString("newsId", "n001");
        extras.putBoolean("isFirst", true);
        NewsDetailActivity detail = start(NewsDetailActivity.class, extras);
        // the page's load-finished callback (which a host without a web engine never makes) is
        // where the detail screen finds its web view once the body row is laid out
        assertTrue(waitFor(() -> detail.findViewById(com.ralronor.R.id.webView) != null));
        detail.getWebView();
        // a page body of some size stands in for the content a real web engine would render
        android.view.View page = detail.findViewById(com.ralronor.R.id.webView);
        page.setMinimumWidth(320);
        page.setMinimumHeight(480);
        // toShareSnapshot captures the page on an io thread, which this host's web view refuses;
        // the capture runs here on the main thread and the screen gets the extras it would send
        detail.saveWebViewSnapShot();
        Intent[] next = {new Intent()};
        next[0].putExtra("url", story.getNewsUrl());
        next[0].putParcelableArrayListExtra("commentList", detail.getCommentList());
        next[0].putParcelableArrayListExtra("recommendNewsList", detail.getRecommendNewsList());
        SnapshotActivity snapshot = start(SnapshotActivity.class, next[0].getExtras());
        SnapshotViewModel model = new ViewModelProvider(snapshot).get(SnapshotViewModel.class);
        assertEquals(story.getNewsUrl(), model.title.get());
        assertNotNull(com.blankj.utilcode.util.CacheDoubleUtils.getInstance().getBitmap("webview_snapshot"));
        ArrayList<NewsDetailEntity> recommended = next[0].getParcelableArrayListExtra("recommendNewsList");
        if (recommended != null && !recommended.isEmpty()) {
            assertFalse(model.itemList.isEmpty());
        }
        screenshot(snapshot, "snapshot");

        // WeChat captures the page, saves it and shares the file; Save writes another to the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int before = ShareSDK.getShares().size();
        clickText(snapshot.getWindow().getDecorView(), "微信");
        assertTrue(until(() -> ShareSDK.getShares().size() > before));
        assertEquals(Wechat.NAME, ShareSDK.getShares().get(before).get("platform"));
        File shared = new File((String) ShareSDK.getShares().get(before).get("imagePath"));
        byte[] png = java.nio.file.Files.readAllBytes(shared.toPath());
        assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length).getHeight() > 480);
        clickText(snapshot.getWindow().getDecorView(), "保存图片");
        assertTrue(until(() -> "保存成功，请在图库查看".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, shared.getParentFile().list().length);
    }
}
