package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.calrivio.eveningnews.ui.video.MediaJobTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 49 (not reached in the app: no screen hosts it): a user's dynamics list, started directly. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalDynamicJobTest extends MediaJobTestBase {

    @Test
    public void job49_aUsersDynamicsListShowsTheirPosts() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PersonalDynamicFragment fragment = new PersonalDynamicFragment("u001");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        idle();
        screenshot(host, "job49_personal_dynamic");
        String shown = texts(fragment.getView()).toString();
        assertTrue(shown, shown.contains("A long walk along the old wall today."));
    }
}
