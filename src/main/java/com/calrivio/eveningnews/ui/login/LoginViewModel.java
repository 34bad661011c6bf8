/*
 * Drives both the SMS-code login form and the phone-binding form, using alias fields and commands
 * so both layouts bind the same observables and the same phone, code and button state. Sending a
 * code checks the phone, calls the repository and starts a 60-second resend countdown. Every
 * server call goes through request, which passes on only the data of a code-0 answer and toasts
 * anything else. SMS, one-key, binding and known third-party logins all end in onOauth, which
 * stores the tokens, loads the profile, posts LoginSuccessEvent and closes the screen. A WeChat/QQ
 * answer without an access token fires bindPhoneEvent instead.
 */
package com.calrivio.eveningnews.ui.login;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calrivio.eveningnews.entity.OauthInfoEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.event.LoginSuccessEvent;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.EveningNewsRepository;
import unnamed.SingleLiveEvent;

/**
 * Login by SMS code (activity_login) and, after a WeChat/QQ login the server does not know yet,
 * binding a phone number (activity_binding_phone). The two layouts name the same state
 * differently, so the second set of fields shares the first set's objects.
 */
public class LoginViewModel extends BaseViewModel<EveningNewsRepository> {
    /**
     * Passed to sendSms, login and oneKeyLogin; bindingPhone and thirdLogin take no channel
     * argument.
     */
    static final String CHANNEL_ID = "YOUR_APP_ID";
    static final String AUTH_TYPE = "";

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableInt phoneClearVisibility = new ObservableInt(View.GONE);
    /**
     * INVISIBLE rather than GONE keeps the tip's space, so showing it does not move the views
     * around it.
     */
    public ObservableInt phoneErrorVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt sendCodeVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt resendVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> resendText = new ObservableField<>("重新发送");
    public ObservableField<Boolean> resendEnabled = new ObservableField<>(true);
    public ObservableField<String> countDownText = new ObservableField<>("");
    public ObservableInt countDownVisibility = new ObservableInt(View.GONE);
    /**
     * Recomputed by updateLoginEnabled after every phone, code or agreement change.
     */
    public ObservableField<Boolean> loginEnabled = new ObservableField<>(false);

    // the names the phone-binding layout reads
    public ObservableField<String> phoneNum = phone;
    /**
     * Each alias is the same object as its counterpart, so a value set through either name reaches
     * the bindings of both layouts.
     */
    public ObservableField<String> smsCode = code;
    public ObservableInt clearBtnVisibility = phoneClearVisibility;
    public ObservableInt phoneNumTipVisibility = phoneErrorVisibility;
    public ObservableInt sendCodeBtnVisibility = sendCodeVisibility;
    public ObservableInt reSendVisibility = resendVisibility;
    public ObservableField<String> reSendBtn = resendText;
    public ObservableField<Boolean> reSendBtnState = resendEnabled;
    public ObservableField<String> countNum = countDownText;
    public ObservableInt countNumVisibility = countDownVisibility;
    public ObservableField<Boolean> submitBtnState = loginEnabled;

    /** Set by the phone-binding screen: the third-party account to bind. */
    HashMap<String, String> thirdAccount;
    /**
     * Set from the agreement checkbox and forced to true by setBindMode; login and thirdLogin
     * refuse to go on while it is false.
     */
    private boolean agreed;
    /**
     * At most one timer runs: startCountDown cancels the previous one before replacing it, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * LoginActivity observes this and opens the binding screen with the account map it carries.
     */
    public SingleLiveEvent<HashMap<String, String>> bindPhoneEvent = new SingleLiveEvent<>();

    public LoginViewModel(@NonNull Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    public BindingCommand clearPhoneCommand = new BindingCommand(() -> phone.set(""));
    /**
     * Typing hides the format tip again. It comes back only when focus leaves with an invalid
     * number or when sendCode rejects one.
     */
    public BindingCommand<String> phoneChangeCommand = new BindingCommand<>(s -> {
        phoneClearVisibility.set(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        phoneErrorVisibility.set(View.INVISIBLE);
        updateLoginEnabled();
    });
    public BindingCommand<Boolean> phoneFocusCommand = new BindingCommand<>(hasFocus -> {
        String p = phone.get();
        // Example: leaving the field with "1380013" shows the tip, leaving an empty field never
        // does, and regaining focus hides it.
        phoneErrorVisibility.set(!hasFocus && !TextUtils.isEmpty(p) && !isPhoneValid(p) ? View.VISIBLE : View.INVISIBLE);
    });
    public BindingCommand<String> codeChangeCommand = new BindingCommand<>(s -> updateLoginEnabled());
    public BindingCommand<Boolean> agreementCommand = new BindingCommand<>(checked -> {
        agreed = checked;
        updateLoginEnabled();
    });
    public BindingCommand sendCodeCommand = new BindingCommand(this::sendCode);
    public BindingCommand loginCommand = new BindingCommand(this::login);
    public BindingCommand submitCommand = new BindingCommand(this::bindPhone);
    /**
     * The second argument is the type string that is sent to the server and stored in the account
     * map.
     */
    public BindingCommand qqLoginCommand = new BindingCommand(() -> thirdLogin(QQ.NAME, "qq"));
    public BindingCommand weChatLoginCommand = new BindingCommand(() -> thirdLogin(Wechat.NAME, "wechat"));

    /**
     * Both layouts' command names point at the command objects above, so either screen behaves the
     * same.
     */
    public BindingCommand clearPhoneNumCommand = clearPhoneCommand;
    public BindingCommand<String> phoneNumChangedCommand = phoneChangeCommand;
    public BindingCommand<Boolean> phoneNumFocusCommand = phoneFocusCommand;
    public BindingCommand<String> smsCodeChangedCommand = codeChangeCommand;
    public BindingCommand clearPhoneNumOnClickCommand = clearPhoneCommand;
    public BindingCommand<String> onPhoneNumChangeCommand = phoneChangeCommand;
    public BindingCommand<Boolean> onPhoneNumFocusChangeCommand = phoneFocusCommand;
    public BindingCommand<String> onSmsCodeChangeCommand = codeChangeCommand;
    public BindingCommand sendSmsBtnOnClickCommand = sendCodeCommand;
    public BindingCommand bindingOnClickCommand = submitCommand;

    /**
     * The whole string must match: exactly 11 digits starting with 1. So "13800138000" passes,
     * while "+8613800138000", "1380013800" and null fail.
     */
    static boolean isPhoneValid(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    void setBindMode(HashMap<String, String> account) {
        thirdAccount = account;
        // Binding follows a thirdLogin that already required agreement, so agreement is taken as
        // given here.
        agreed = true;
    }

    private void updateLoginEnabled() {
        // Example: agreed, phone "13800138000" and code "1234" enable the button; an empty code or
        // a 10-digit phone disables it. The length of the code is not checked.
        loginEnabled.set(agreed && isPhoneValid(phone.get()) && !TextUtils.isEmpty(code.get()));
    }

    public void sendCode() {
        String p = phone.get();
        // An invalid number shows the tip and sends no request.
        if (!isPhoneValid(p)) {
            phoneErrorVisibility.set(View.VISIBLE);
            return;
        }
        request(model.sendSms(p, CHANNEL_ID, ""), data -> {
            ToastUtils.showShort("验证码已发送");
            // The countdown starts only after the server accepted the request; a failure leaves
            // the send button as it was.
            startCountDown();
        });
    }

    private void startCountDown() {
        // Swaps the send button for the resend button, which stays disabled while the remaining
        // seconds show.
        sendCodeVisibility.set(View.GONE);
        resendVisibility.set(View.VISIBLE);
        countDownVisibility.set(View.VISIBLE);
        resendEnabled.set(false);
        // Cancelling the old timer first keeps two timers from writing the countdown text at the
        // same time.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long left) {
                // Integer division drops the remainder: 42 700 ms left shows "42s".
                countDownText.set((left / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The resend button stays visible and becomes enabled; the original send button
                // does not come back.
                countDownVisibility.set(View.GONE);
                resendEnabled.set(true);
            }
        }.start();
    }

    public void login() {
        if (!agreed) {
            ToastUtils.showShort("请先阅读并同意用户协议与隐私条款");
            return;
        }
        // This is the same success path that every other login uses.
        request(model.login(phone.get(), code.get(), AUTH_TYPE, CHANNEL_ID), this::onOauth);
    }

    /** One-key login with the carrier token; false when there is none. */
    boolean oneKeyLogin(String token) {
        // Without a carrier token no request is made and the SMS form stays in use.
        if (TextUtils.isEmpty(token)) return false;
        request(model.oneKeyLogin(token, CHANNEL_ID), this::onOauth);
        return true;
    }

    public void bindPhone() {
        // Only an account given through setBindMode allows a request. The button state from
        // updateLoginEnabled is the only check on phone and code.
        if (thirdAccount == null) return;
        // The values come from the map that thirdLogin built under the keys openId, sex, type,
        // nickName and headImg.
        request(model.bindingPhone(thirdAccount.get("openId"), phone.get(), thirdAccount.get("sex"), thirdAccount.get("type"),
                thirdAccount.get("nickName"), thirdAccount.get("headImg"), code.get()), this::onOauth);
    }

    private void thirdLogin(String platformName, String type) {
        if (!agreed) {
            ToastUtils.showShort("请先阅读并同意用户协议与隐私条款");
            return;
        }
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> res) {
                // The map keeps the profile under the keys that bindPhone reads later, so an
                // unknown account can be bound without asking the platform again.
                HashMap<String, String> account = new HashMap<>();
                account.put("type", type);
                // String.valueOf turns a missing entry into the text "null" rather than null.
                account.put("openId", String.valueOf(res.get("openid")));
                account.put("nickName", String.valueOf(res.get("nickname")));
                account.put("headImg", String.valueOf(res.get("headimgurl")));
                account.put("sex", String.valueOf(res.get("sex")));
                request(model.thirdLogin(account.get("openId"), account.get("sex"), type,
                        account.get("nickName"), account.get("headImg")), oauth -> {
                    // A missing response or an empty access token is treated as an unknown
                    // account, so the user is sent to bind a phone with this map.
                    if (oauth == null || TextUtils.isEmpty(oauth.getAccessToken())) {
                        bindPhoneEvent.setValue(account);
                    } else {
                        onOauth(oauth);
                    }
                });
            }

            @Override
            public void onError(Platform p, int action, Throwable t) {
                ToastUtils.showShort("授权失败");
            }

            // Cancelling the authorisation leaves the screen as it was, with no message.
            @Override
            public void onCancel(Platform p, int action) {
            }
        });
        // showUser(null) starts the platform authorisation, and its outcome arrives in the
        // listener above.
        platform.showUser(null);
    }

    /** Keeps the tokens, loads the profile, announces the login and closes the screen. */
    private void onOauth(OauthInfoEntity oauth) {
        // If the profile request then fails, the tokens stay saved, but no LoginSuccessEvent is
        // posted and the screen stays open.
        model.saveOauthInfo(oauth);
        request(model.getUserInfo(), user -> {
            RxBus.getDefault().post(new LoginSuccessEvent(user));
            finish();
        });
    }

    /**
     * Receives the data of a code-0 response and declares no checked exception, unlike RxJava's
     * Consumer.
     */
    interface Success<T> {
        void accept(T data);
    }

    private <T> void request(Observable<BaseResponse<T>> call, Success<T> onSuccess) {
        // doOnSubscribe(this) hands the subscription to the view model, which serves as the
        // Disposable consumer here.
        call.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<T>>() {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        // Only code 0 reaches the callback, and its data may be null; any other
                        // code shows the server's message and calls nothing.
                        if (response.getCode() == 0) {
                            onSuccess.accept(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    // Any error other than a ResponseThrowable shows the generic network-error
                    // text.
                    @Override
                    public void onError(Throwable e) {
                        // A non-zero answer arrives here with the server's message.
                        ToastUtils.showShort(e instanceof ResponseThrowable ? ((ResponseThrowable) e).message : "网络错误");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that it no longer writes to fields after the screen has closed.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
