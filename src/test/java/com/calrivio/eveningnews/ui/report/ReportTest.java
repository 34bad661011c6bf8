package com.calrivio.eveningnews.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.entity.ReportEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.ui.ScreenTestBase;

import org.junit.Test;

import java.util.List;

/** Jobs 80-82: reporting content, my tips and submitting a tip. */
public class ReportTest extends ScreenTestBase {

    @Test
    public void reportWithAReasonIsSentAndTheScreenCloses() throws Exception {
        signIn("13800000001");
        Bundle extras = new Bundle();
        extras.putParcelable("reprotEntity", new ShareInfoEntity("n001", 0, "", "A story", "", "", false));
        ReportActivity screen = start(ReportActivity.class, extras);
        assertFalse(screen.isFinishing());
        screenshot(screen, "report");
        ReportViewModel model = new ViewModelProvider(screen).get(ReportViewModel.class);
        model.onClickRumour.execute();
        model.reportMessage.set("not true");
        model.sendReport();
        assertTrue(waitFor(screen::isFinishing));
    }

    @Test
    public void reportWithoutContentClosesAtOnce() {
        assertTrue(start(ReportActivity.class, new Bundle()).isFinishing());
    }

    @Test
    public void submittedTipShowsInMyTipsAndOpensReadOnly() throws Exception {
        signIn("13800000002");
        EditReportActivity edit = start(EditReportActivity.class, null);
        EditReportViewModel form = new ViewModelProvider(edit).get(EditReportViewModel.class);
        boolean[] asked = {false};
        form.mobileEmptyEvent.observeForever(o -> asked[0] = true);
        form.description.set("A broken street lamp");
        form.submitCommand.execute();
        assertTrue(asked[0]);
        form.categoryTwoCommand.execute();
        form.contactMobile.set("13800000002");
        form.submitCommand.execute();
        assertTrue(waitFor(edit::isFinishing));
        List<ReportEntity> onServer = repository.getMyReport(0, 0, 10).blockingFirst().getData();
        assertEquals(1, onServer.size());

        MyReportActivity mine = start(MyReportActivity.class, null);
        MyReportViewModel list = new ViewModelProvider(mine).get(MyReportViewModel.class);
        assertTrue(waitFor(() -> list.reportList.size() == 1));
        assertTrue(texts(mine.getWindow().getDecorView()).contains("A broken street lamp"));
        screenshot(mine, "my-tips");
        list.itemClickListener.onItemClick(list.reportList.get(0));
        Intent open = nextStarted(mine);
        assertEquals(EditReportActivity.class.getName(), open.getComponent().getClassName());
        EditReportActivity readOnly = start(EditReportActivity.class, open.getExtras());
        assertEquals("A broken street lamp", new ViewModelProvider(readOnly).get(EditReportViewModel.class).description.get());
        list.headMore();
        assertEquals(EditReportActivity.class.getName(), nextStarted(mine).getComponent().getClassName());
    }
}
