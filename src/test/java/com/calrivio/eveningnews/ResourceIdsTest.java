package com.calrivio.eveningnews;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ids fixed in the hand-written R$*.java pieces are the ids of the packaged resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {

    @Test
    public void handWrittenIdsNameTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(com.calrivio.eveningnews.R$mipmap.ic_launcher, com.ralronor.R.mipmap.ic_launcher);
        assertEquals("ic_launcher",
                context.getResources().getResourceEntryName(com.calrivio.eveningnews.R$mipmap.ic_launcher));
        assertEquals(context.getString(com.ralronor.R.string.app_name),
                context.getString(com.calbedor.ta.R$string.app_name));
        // library bytecode reads these ids: appcompat's own strings must come back
        assertEquals("Navigate up",
                context.getString(androidx.appcompat.R$string.abc_action_bar_up_description));
        assertEquals(com.calrivio.eveningnews.R$xml.ps_file_paths, com.ralronor.R.xml.ps_file_paths);
    }
}
