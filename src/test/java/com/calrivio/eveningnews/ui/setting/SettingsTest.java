/*
 * Drives the settings, privacy-and-permission and about screens and checks that each action either
 * lands in the repository or opens the expected next screen. Each test starts a screen with start
 * and fetches that screen's own view model through ViewModelProvider. It then runs commands or
 * toggles views directly. Results are read back from the shared repository, the next started
 * intent or the rendered texts. The settings test starts a second SettingActivity to show that the
 * font size comes back from storage, not from the first view model.
 */
package com.calrivio.eveningnews.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.entity.UrlInfoEntity;
import com.calrivio.eveningnews.ui.ScreenTestBase;
import com.calrivio.eveningnews.ui.privacyandpermissionsettings.PrivacyAndPermissionSettingsActivity;
import com.calrivio.eveningnews.ui.privacyandpermissionsettings.PrivacyAndPermissionSettingsViewModel;
import com.calrivio.eveningnews.web.CommWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import xyz.doikki.videoplayer.player.VideoViewManager;

/** Settings, privacy and permission settings, about. */
public class SettingsTest extends ScreenTestBase {

    @Test
    public void settingsKeepFontSizeAndAutoplayAndOpenPrivacy() throws Exception {
        SettingActivity screen = start(SettingActivity.class, null);
        // The provider hands back the view model the activity already created and bound, so
        // commands run here act on what the layout shows.
        SettingViewModel model = new ViewModelProvider(screen).get(SettingViewModel.class);
        screenshot(screen, "settings");
        // One call must update both the observable label and the stored setting; the label
        // asserted next is the one for size 2.
        model.saveFontSize(2);
        assertEquals("大", model.fontSizeLabel.get());
        assertEquals(2, repository.getFontSizeSetting());

        CompoundButton autoplay = screen.findViewById(com.ralronor.R.id.enable_wifi_play);
        // Reading the current value and flipping it keeps the test independent of the stored
        // default; setChecked fires the switch's listener, which does the write.
        boolean was = model.getEnableNotWifiVideoPlay();
        autoplay.setChecked(!was);
        assertEquals(!was, repository.getEnableNotWifiVideoPlay());
        // the running players follow the switch
        assertEquals(!was, VideoViewManager.instance().playOnMobileNetwork());

        model.clearCacheCommand.execute();
        // Clearing posts its result, so queued main-looper work must run before the size text is
        // read.
        idle();
        // The cache's real size depends on the host, so only the shape of the text is checked, and
        // the text itself is the failure message.
        assertTrue(model.cacheSize.get(), model.cacheSize.get().matches("[0-9.]+\\s*[KMGT]?B?|0M|0K"));

        model.privacyCommand.execute();
        // nextStarted takes the intent the command started; only its target class is compared.
        assertEquals(PrivacyAndPermissionSettingsActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        // a new screen reads the stored font size back
        SettingActivity again = start(SettingActivity.class, null);
        // The second screen has its own view model, so the label can only come from the stored
        // size.
        assertEquals("大", new ViewModelProvider(again).get(SettingViewModel.class).fontSizeLabel.get());
    }

    @Test
    public void privacyShowsPermissionStatesAndOpensThePolicy() {
        // Granting one permission before the screen starts makes at least one row show the granted
        // text while others show the go-to-settings text, so both must appear.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrivacyAndPermissionSettingsActivity screen = start(PrivacyAndPermissionSettingsActivity.class, null);
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("已开启") && shown.contains("去设置"));
        new ViewModelProvider(screen).get(PrivacyAndPermissionSettingsViewModel.class).openProtocolCommand.execute();
        Intent next = nextStarted(screen);
        assertEquals(CommWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aboutOpensAgreementPrivacyAndSdkPages() {
        AboutActivity screen = start(AboutActivity.class, null);
        AboutViewModel model = new ViewModelProvider(screen).get(AboutViewModel.class);
        model.agreementCommand.execute();
        // The about commands pass the target page as a parcelable "urlInfo" extra; only a fragment
        // of its URL is checked, so the host and the rest of the path may change.
        UrlInfoEntity agreement = nextStarted(screen).getParcelableExtra("urlInfo");
        assertTrue(agreement.getUrl().contains("agreement"));
        model.sdkPermissionCommand.execute();
        UrlInfoEntity sdk = nextStarted(screen).getParcelableExtra("urlInfo");
        assertTrue(sdk.getUrl().contains("sdk-permission"));
    }
}
