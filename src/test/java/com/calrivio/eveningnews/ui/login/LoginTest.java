/*
 * Drives the login screens through their view models: SMS-code login reached from the Mine tab, a
 * first WeChat login that needs a phone bound, backing out of that binding, a rejected code, and
 * signing out or deleting the account from settings. Each test takes the activity's view model
 * from ViewModelProvider, sets its fields, runs its commands, then uses waitFor until the screen
 * finishes or a toast appears. It then checks the session held by the UserManager singleton, which
 * every step reads and changes.
 */
package com.calrivio.eveningnews.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.ui.ScreenTestBase;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.mine.MineFragment;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.mine.MineViewModel;
import com.calrivio.eveningnews.ui.setting.SettingActivity;
import com.calrivio.eveningnews.ui.setting.SettingViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.RetrofitClient;
import unnamed.UserManager;

/** Logging in by SMS code, signing out and deleting the account (the session: RetrofitClientTest). */
public class LoginTest extends ScreenTestBase {

    @Test
    public void mineLoginGateOpensSmsLoginAndTheTabShowsTheUser() throws Exception {
        MineFragment mine = new MineFragment();
        AppCompatActivity host = host(mine);
        MineViewModel tab = new ViewModelProvider(mine).get(MineViewModel.class);
        // One-key login is set up on the host's result registry before the tap so the gate can try
        // it first; the test then expects a plain LoginActivity intent.
        LoginManager.getInstance(host.getActivityResultRegistry(), host).iniOneKeyLogin();
        // Tapping the user header while signed out is what starts the login screen; the launched
        // intent is taken from the host rather than opened.
        tab.userInfoClick.execute();
        Intent intent = nextStarted(host);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // the carrier's one-key login is refused by its stand-in: no token, the SMS form stays
        assertFalse(intent.hasExtra(LoginManager.ONE_KEY_TOKEN));

        // The login screen is started with the gate's own extras, so it sees the same token-less
        // state.
        LoginActivity login = start(LoginActivity.class, intent.getExtras());
        screenshot(login, "login");
        LoginViewModel model = new ViewModelProvider(login).get(LoginViewModel.class);
        model.phone.set("13800000001");
        model.sendCodeCommand.execute();
        // Sending the code is asynchronous; the confirmation toast is the only signal the test
        // waits on.
        assertTrue(waitFor(() -> "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        model.code.set("123456");
        model.loginCommand.execute();
        // This first login runs before the agreement is accepted and must leave no session; the
        // same code succeeds only after agreementCommand(true).
        assertFalse(UserManager.getInstance().isLogin());
        model.agreementCommand.execute(true);
        model.loginCommand.execute();
        // A successful login finishes the activity; waiting for that before reading UserManager
        // avoids reading the session before the response lands.
        assertTrue(waitFor(login::isFinishing));
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("Reader One", UserManager.getInstance().getUserInfo().getNickname());
        // The tab's isLogin field is updated apart from UserManager, so it is polled on its own.
        assertTrue(waitFor(() -> tab.isLogin.get()));
    }

    @Test
    public void aFirstWeChatLoginAsksForAPhoneWhoseCodeBindsTheAccount() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        LoginViewModel model = new ViewModelProvider(login).get(LoginViewModel.class);
        model.agreementCommand.execute(true);
        // With the agreement accepted, a WeChat login for an account with no phone raises
        // bindPhoneEvent instead of signing in.
        model.weChatLoginCommand.execute();
        assertTrue(waitFor(() -> model.bindPhoneEvent.getValue() != null));
        Intent next = nextStarted(login);
        assertEquals(BindingPhoneActivity.class.getName(), next.getComponent().getClassName());
        // No session exists yet: only binding the phone completes the login.
        assertFalse(UserManager.getInstance().isLogin());

        BindingPhoneActivity bind = start(BindingPhoneActivity.class, next.getExtras());
        LoginViewModel binding = new ViewModelProvider(bind).get(LoginViewModel.class);
        binding.phone.set("13900000042");
        // The code typed is the data the sendSms call returns for this number, so the bind uses a
        // code the backend issued.
        binding.code.set(repository.sendSms("13900000042", "YOUR_APP_ID", "").blockingFirst().getData()); // the SMS
        // Idling lets the bound fields reach the views before the screenshot.
        idle();
        screenshot(bind, "binding-phone");
        binding.bindingOnClickCommand.execute();
        assertTrue(waitFor(bind::isFinishing));
        assertEquals("13900000042", UserManager.getInstance().getUserInfo().getMobile());

        // the bound account signs in directly
        UserManager.getInstance().logout();
        LoginActivity again = start(LoginActivity.class, null);
        LoginViewModel second = new ViewModelProvider(again).get(LoginViewModel.class);
        second.agreementCommand.execute(true);
        second.weChatLoginCommand.execute();
        assertTrue(waitFor(again::isFinishing));
        assertEquals("13900000042", UserManager.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void backingOutOfThePhoneBindingKeepsTheLoginScreen() {
        LoginActivity login = start(LoginActivity.class, null);
        LoginViewModel model = new ViewModelProvider(login).get(LoginViewModel.class);
        model.agreementCommand.execute(true);
        model.weChatLoginCommand.execute();
        assertTrue(waitFor(() -> model.bindPhoneEvent.getValue() != null));
        Intent bind = nextStarted(login);
        // A cancelled result from the binding screen must leave the login screen open for another
        // try.
        shadowOf(login).receiveResult(bind, Activity.RESULT_CANCELED, null);
        assertFalse(login.isFinishing());
        // a retry that binds closes it too: the binding screen sets no result
        model.weChatLoginCommand.execute();
        // The retry starts the binding screen asynchronously; peeking waits for its intent without
        // consuming it, so it can be taken below.
        assertTrue(waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        signIn("13800000001");
        // The result is cancelled either way, so the login screen can only tell success from the
        // session that signIn set before the result arrives.
        shadowOf(login).receiveResult(nextStarted(login), Activity.RESULT_CANCELED, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongCodeKeepsTheScreenAndShowsTheServersMessage() {
        LoginActivity login = start(LoginActivity.class, null);
        LoginViewModel model = new ViewModelProvider(login).get(LoginViewModel.class);
        model.agreementCommand.execute(true);
        model.phone.set("13800000002");
        model.code.set("000000");
        model.loginCommand.execute();
        // A wrong code surfaces the server's error text as a toast, while the screen stays open
        // and no session is stored.
        assertTrue(waitFor(() -> "wrong verification code".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void signOutAndDeleteAccountEndTheSession() throws Exception {
        signIn("13800000001");
        SettingActivity settings = start(SettingActivity.class, null);
        // exitCommand is the plain sign-out: it finishes settings and clears the session.
        new ViewModelProvider(settings).get(SettingViewModel.class).exitCommand.execute();
        assertTrue(waitFor(settings::isFinishing));
        assertFalse(UserManager.getInstance().isLogin());

        signIn("13800000001");
        // The token is kept before deletion so the direct profile request can show the server no
        // longer accepts it.
        String token = UserManager.getInstance().getAccessToken();
        SettingActivity again = start(SettingActivity.class, null);
        new ViewModelProvider(again).get(SettingViewModel.class).logout();
        assertTrue(waitFor(again::isFinishing));
        assertFalse(UserManager.getInstance().isLogin());
        // The profile request bypasses the app's client and sends the old bearer token by hand; a
        // 401 proves the token was revoked.
        HttpURLConnection profile = (HttpURLConnection) new URL(RetrofitClient.baseUrl() + "ucs/api/v1/private/profile").openConnection();
        profile.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(401, profile.getResponseCode());
        // the deleted account is gone: its sign-in is refused
        LoginViewModel login = new ViewModelProvider(start(LoginActivity.class, null)).get(LoginViewModel.class);
        login.agreementCommand.execute(true);
        login.phone.set("13800000001");
        login.code.set("123456");
        login.loginCommand.execute();
        // The number and code that signed in earlier now get the wrong-code message, which shows
        // the account is gone.
        assertTrue(waitFor(() -> "wrong verification code".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(UserManager.getInstance().isLogin());
    }
}
