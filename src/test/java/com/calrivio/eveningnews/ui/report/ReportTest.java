/*
 * Covers reporting a piece of content and the tip flow. A report is sent from a ShareInfoEntity
 * extra, and a report screen started without extras closes at once. A tip is filled in, submitted,
 * listed under my tips and reopened read-only. State passes between screens only through the
 * repository and through the intents the screens start, which the test replays with start.
 */
package com.calrivio.eveningnews.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.ReportEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsTestBase;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Reporting content, my tips and submitting a tip. */
public class ReportTest extends NewsTestBase {

    @Test
    public void reportWithAReasonIsSentAndTheScreenCloses() throws Exception {
        signIn("13800000001");
        Bundle extras = new Bundle();
        // The content to report arrives as a parcelable under this key, with "n001" as its id.
        extras.putParcelable("reprotEntity", new ShareInfoEntity("n001", 0, "", "A story", "", "", false));
        ReportActivity screen = start(ReportActivity.class, extras);
        assertFalse(screen.isFinishing());
        screenshot(screen, "report");
        ReportViewModel model = new ViewModelProvider(screen).get(ReportViewModel.class);
        // A reason and a message are set before sending; success is seen only as the screen
        // finishing.
        model.onClickRumour.execute();
        model.reportMessage.set("not true");
        model.sendReport();
        assertTrue(waitFor(screen::isFinishing));
    }

    @Test
    public void reportWithoutContentClosesAtOnce() {
        // With an empty bundle there is nothing to report, so the screen is already finishing once
        // started.
        assertTrue(start(ReportActivity.class, new Bundle()).isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, with room for the media grid
    public void submittedTipShowsInMyTipsAndOpensReadOnly() throws Exception {
        signIn("13800000002");
        EditReportActivity edit = start(EditReportActivity.class, null);
        EditReportViewModel form = new ViewModelProvider(edit).get(EditReportViewModel.class);
        // A one-element array lets the observer lambda record whether the missing-mobile event
        // fired.
        boolean[] asked = {false};
        form.mobileEmptyEvent.observeForever(o -> asked[0] = true);
        form.description.set("A broken street lamp");
        // the grid's add cell opens the menu; the gallery's pick comes back through the selector's callback
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        firstRow(edit.getWindow().getDecorView()).performClick();
        ListView menu = find(edit.getWindow().getDecorView(), ListView.class);
        menu.performItemClick(menu.getChildAt(1), 1, 1); // 从相册上传
        idle();
        File photo = new File(edit.getCacheDir(), "lamp.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 60 by 60 PNG in the cache dir serves as the picked photo.
            Bitmap.createBitmap(new int[60 * 60], 60, 60, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = LocalMedia.generateLocalMedia(edit, photo.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));
        settle();
        RecyclerView grid = find(edit.getWindow().getDecorView(), RecyclerView.class);
        // Two cells: the picked photo at index 0, whose child 1 is its delete mark, plus the add
        // cell.
        assertEquals(2, grid.getChildCount());
        screenshot(edit, "new-tip");
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick(); // its delete mark: a tip without photos
        // The first submit has no contact mobile, so it only fires mobileEmptyEvent. After a
        // category and a mobile are set, the second submit closes the screen.
        form.submitCommand.execute();
        assertTrue(asked[0]);
        form.categoryTwoCommand.execute();
        form.contactMobile.set("13800000002");
        form.submitCommand.execute();
        assertTrue(waitFor(edit::isFinishing));
        // Exactly one tip is on the server for this user, from page 0 of up to 10.
        List<ReportEntity> onServer = repository.getMyReport(0, 0, 10).blockingFirst().getData();
        assertEquals(1, onServer.size());

        MyReportActivity mine = start(MyReportActivity.class, null);
        MyReportViewModel list = new ViewModelProvider(mine).get(MyReportViewModel.class);
        assertTrue(waitFor(() -> list.reportList.size() == 1));
        assertTrue(texts(mine.getWindow().getDecorView()).contains("A broken street lamp"));
        assertTrue(texts(mine.getWindow().getDecorView()).contains("投诉"));
        screenshot(mine, "my-tips");
        list.itemClickListener.onItemClick(list.reportList.get(0));
        Intent open = nextStarted(mine);
        assertEquals(EditReportActivity.class.getName(), open.getComponent().getClassName());
        // Reopening with the extras of the started intent fills the form with the stored
        // description.
        EditReportActivity readOnly = start(EditReportActivity.class, open.getExtras());
        assertEquals("A broken street lamp", new ViewModelProvider(readOnly).get(EditReportViewModel.class).description.get());
        // The first ImageView on my tips also starts the edit screen, and my tips stays open.
        find(mine.getWindow().getDecorView(), ImageView.class).performClick();
        assertEquals(EditReportActivity.class.getName(), nextStarted(mine).getComponent().getClassName());
        assertFalse(mine.isFinishing());
    }
}
