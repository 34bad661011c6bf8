package com.calrivio.eveningnews.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import com.calrivio.eveningnews.event.NeedLoginEvent;
import com.calrivio.eveningnews.ui.login.LoginActivity;
import com.rich.oauth.callback.TokenResultCallback;
import com.rich.oauth.core.RichAuth;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.UserManager;

/**
 * Login for one screen: opens the login screen through the screen's ActivityResultRegistry and
 * tells the caller whether the user is logged in when it closes. A one-key login token fetched
 * by iniOneKeyLogin is handed to the login screen, which falls back to the SMS code without one.
 */
public class LoginManager {
    public static final String ONE_KEY_TOKEN = "oneKeyToken";
    private static int requestCount;
    private static String oneKeyToken;

    private final ActivityResultRegistry registry;
    private final Context context;

    public interface ResultListener {
        void onResult(boolean isLogin);
    }

    public interface LoginCallBack extends ResultListener {
    }

    private LoginManager(ActivityResultRegistry registry, Context context) {
        this.registry = registry;
        this.context = context;
    }

    public static LoginManager getInstance(ActivityResultRegistry registry, Context context) {
        return new LoginManager(registry, context);
    }

    /**
     * The session is gone: clears it and has MainActivity show the login screen.
     */
    public static void refreshLogin() {
        RxBus.getDefault().post(new NeedLoginEvent());
    }

    /**
     * Fetches a one-key login token from the carrier SDK; a refusal leaves the SMS login.
     */
    public void iniOneKeyLogin() {
        RichAuth.getInstance().getToken(context, new TokenResultCallback() {
            @Override
            public void getTokenSuccess(String token) {
                oneKeyToken = token;
            }

            @Override
            public void getTokenFailure(String error) {
                oneKeyToken = null;
            }
        });
    }

    public void toLogin(ResultListener listener) {
        if (UserManager.getInstance().isLogin()) {
            if (listener != null) listener.onResult(true);
            return;
        }
        Context from = context;
        if (registry == null) {
            from = AppManager.getAppManager().currentActivity();
            if (from == null) from = BaseApplication.getInstance();
        }
        Intent intent = new Intent(from, LoginActivity.class);
        if (oneKeyToken != null) intent.putExtra(ONE_KEY_TOKEN, oneKeyToken);
        if (registry == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
            return;
        }
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register("login_" + (requestCount++),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    if (listener != null) listener.onResult(UserManager.getInstance().isLogin());
                });
        launcher[0].launch(intent);
    }
}
