/*
 * Hosts MineFragment and runs MineViewModel's BindingCommands, checking the intent each one
 * starts. For web entries it also checks the UrlInfoEntity handed to CommWebViewActivity. Each
 * test signs in or saves the config first and only then calls open(), which creates the fragment
 * and its view model.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.entity.UrlInfoEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.ui.ScreenTestBase;
import com.calrivio.eveningnews.ui.login.LoginActivity;
import com.calrivio.eveningnews.ui.mine.NewsManageActivity;
import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.PersonalDynamicOrVideoActivity;
import com.calrivio.eveningnews.web.CommWebViewActivity;

import org.junit.Test;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** The mine tab and its entries: what it shows and where its rows lead. */
public class MineTabTest extends ScreenTestBase {
    /**
     * Set by open(). Both fields are null until then, so click and page only work after open().
     */
    private AppCompatActivity activity;
    private MineViewModel model;

    private void open() {
        MineFragment mine = new MineFragment();
        activity = host(mine);
        model = new ViewModelProvider(mine).get(MineViewModel.class);
    }

    /**
     * Runs the command and returns the next intent started by the host activity, which is the only
     * place a row's effect is observed.
     */
    private Intent click(BindingCommand command) {
        command.execute();
        return nextStarted(activity);
    }

    private UrlInfoEntity page(BindingCommand command) {
        Intent next = click(command);
        assertEquals(CommWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The target page travels as a parcelable extra under the key urlInfo.
        return next.getParcelableExtra("urlInfo");
    }

    @Test
    public void signedInTabShowsUserPointsAndBadge() throws Exception {
        UserInfoEntity user = signIn("13800000001");
        // Completing the sign-in task gives the user a score. The test requires that score to be
        // non-zero before it compares it with integralText.
        repository.doTask(TaskEnum.signInTask, user.getUuid()).blockingFirst();
        open();
        assertTrue(model.isLogin.get());
        assertTrue(waitFor(() -> model.integralText.get() != null));
        String points = String.valueOf(repository.getUserScoreInfo(user.getUuid()).blockingFirst().getData().getAvaScore());
        assertFalse("0".equals(points));
        assertEquals(points, model.integralText.get());
        assertTrue(waitFor(() -> model.notificationCountText.get() != null));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Reader One"));
        screenshot(activity, "mine-tab");
    }

    @Test
    public void signedOutEntriesAskForLoginFirst() {
        open();
        assertFalse(model.isLogin.get());
        // All seven entries are gated: while signed out, each one starts LoginActivity instead of
        // its own screen.
        for (BindingCommand gated : new BindingCommand[] {model.userInfoClick, model.signupClick, model.taskClick,
                model.ownNewsClick, model.notificationClick, model.duibaClick, model.inviteClick}) {
            assertEquals(LoginActivity.class.getName(), click(gated).getComponent().getClassName());
        }
    }

    @Test
    public void signUpsPointsMallAndServicesOpenTheirPages() {
        signIn("13800000002");
        // The app config fetched from the backend is stored locally before the fragment is opened.
        repository.saveAppConfig(repository.getAppConfig().blockingFirst().getData());
        open();
        assertTrue(page(model.signupClick).getUrl().contains("signup/list"));
        UrlInfoEntity mall = page(model.duibaClick);
        assertTrue(mall.isLoginHeader());
        assertTrue(mall.getUrl().contains("duiba"));
        assertTrue(model.servicesVisible.get());
        assertEquals("便民服务", page(model.serviceClick).getTitle());
    }

    @Test
    public void signedInEntriesOpenTheirScreens() {
        UserInfoEntity user = signIn("13800000001");
        open();
        Intent home = click(model.personalHomeClick);
        assertEquals(PersonalDynamicOrVideoActivity.class.getName(), home.getComponent().getClassName());
        Intent history = click(model.collectedNewsClick);
        assertEquals(NewsManageActivity.class.getName(), history.getComponent().getClassName());
        // The history entry opens NewsManageActivity with isNews set to 1; reading the extra with
        // a default of -1 shows whether it was missing.
        assertEquals(1, history.getIntExtra("isNews", -1));
        assertEquals(user.getUuid(), home.getStringExtra("userId"));
    }
}
