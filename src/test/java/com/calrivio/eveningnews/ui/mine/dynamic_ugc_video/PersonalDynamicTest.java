/*
 * Drives the personal dynamics list, the personal video list and the personal page under
 * Robolectric with native graphics. It checks three things: what the dynamics list shows, that
 * each fragment keeps its user id when the activity is recreated, and that the page background can
 * be replaced. The background path is in steps: a view-model command opens an image preview, the
 * test taps the preview's last button, and it feeds a picked file back through the picture
 * selector's result callback. It then polls the view model's home image URL until that value
 * changes.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import cc.shinichi.library.view.ImagePreviewActivity;

import com.calrivio.eveningnews.ui.video.MediaTestBase;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * A user's dynamics list (not reached in the app: no screen hosts it), started directly; and
 * changing one's own personal page background.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalDynamicTest extends MediaTestBase {

    @Test
    public void aUsersDynamicsListShowsTheirPosts() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment gets its user id only through this constructor and is placed straight into
        // the host's content view; commitNow attaches it before the looper is idled.
        PersonalDynamicFragment fragment = new PersonalDynamicFragment("u001");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        idle();
        screenshot(host, "personal_dynamic");
        // All texts under the fragment's view become one string, which also serves as the failure
        // message, so a miss shows everything that was on screen.
        String shown = texts(fragment.getView()).toString();
        assertTrue(shown, shown.contains("A long walk along the old wall today."));
    }

    @Test
    public void aUsersListsKeepTheirUserWhenTheSystemRecreatesThem() {
        // The controller is kept rather than only its activity, because recreate is called on it
        // below.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Tags are the only handle on these fragments after recreation, since the manager then
        // holds new instances that the system rebuilt without the constructor arguments.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PersonalDynamicFragment("u001"), "dynamics")
                .add(android.R.id.content, new PersonalUGCVideoFragment("u002"), "videos").commitNow();
        idle();
        // Recreation destroys and rebuilds the activity, so the two assertions pass only if each
        // user id is restored from saved state.
        host.recreate();
        idle();
        FragmentManager fragments = host.get().getSupportFragmentManager();
        assertEquals("u001", ((PersonalDynamicFragment) fragments.findFragmentByTag("dynamics")).userId);
        assertEquals("u002", ((PersonalUGCVideoFragment) fragments.findFragmentByTag("videos")).userId);
    }

    @Test
    public void ownBackgroundIsChangedFromItsPreview() throws Exception {
        // The signed-in user's own id goes into the "userId" extra, which makes this the user's
        // own page, where the background can be changed.
        String userId = login();
        PersonalDynamicOrVideoActivity page = Robolectric.buildActivity(PersonalDynamicOrVideoActivity.class,
                new Intent().putExtra("userId", userId)).setup().get();
        idle();
        PersonalDynamicOrVideoViewModel model = viewModelOf(page, PersonalDynamicOrVideoViewModel.class);
        // The starting URL is kept so the poll below can tell when a new background has been
        // stored.
        String before = model.homeImgUrl.get();

        // A change-cover preview closed untouched leaves nothing behind: the avatar preview's button saves.
        preview(page, model.previewBackgroundCommand).pause().stop().destroy();
        tapButton(preview(page, model.previewAvatarCommand).get());
        assertNull(shadowOf(page).getNextStartedActivity());

        // On one's own background, the same button starts the picture selector instead.
        tapButton(preview(page, model.previewBackgroundCommand).get());
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        File picture = File.createTempFile("cover", ".png");
        // A 64 by 32 blue PNG in a temp file serves as the picked image.
        Bitmap blue = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        media.setMimeType("image/png");
        // the user picks it in the gallery
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // Polls at most 50 times at 100 ms, about 5 seconds, and stops as soon as the URL differs
        // from the starting value.
        for (int i = 0; i < 50 && Objects.equals(before, model.homeImgUrl.get()); i++) {
            Thread.sleep(100);
            idle();
        }
        assertNotNull(model.homeImgUrl.get());
        // The new URL must match the home image the repository now returns for this user.
        assertEquals(repository.getPersonalInfo(userId).blockingFirst().getData().getHomeImg(), model.homeImgUrl.get());
        Thread.sleep(2000); // the page loads the new background
        idle();
        screenshot(page, "new_background");
    }

    /**
     * Executes the command, builds the preview from the intent the page just started, runs it to
     * resumed and idles, returning the controller so callers can either end its lifecycle or take
     * the activity.
     */
    private static ActivityController<ImagePreviewActivity> preview(Activity page, BindingCommand command) {
        command.execute();
        ActivityController<ImagePreviewActivity> preview = Robolectric.buildActivity(ImagePreviewActivity.class,
                shadowOf(page).getNextStartedActivity()).setup();
        idle();
        return preview;
    }

    /** The preview's button: save, or change cover on one's own background. */
    private static void tapButton(ImagePreviewActivity preview) {
        // The button is located by position as the last child of the content view's first child,
        // so it depends on the preview's layout order.
        ViewGroup root = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick();
        idle();
    }
}
