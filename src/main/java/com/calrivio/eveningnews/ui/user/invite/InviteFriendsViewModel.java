/*
 * Backs the invite-friends screen. getInviteCode fetches the user's code, stores it in inviteCode
 * and, only when it is non-empty, calls getQrCode. getQrCode renders a QR bitmap and posts it
 * through qrCodeBitmap for the fragment to show. The share command builds a share entry around the
 * code and opens the share dialog, posting hide_voice and show_voice broadcast events on RxBus
 * while that dialog is shown and dismissed. The rule command opens a message dialog with the
 * invite_rule text.
 */
package com.calrivio.eveningnews.ui.user.invite;

import com.calrivio.eveningnews.event.BroadcastEvent;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.SizeUtils;
import com.calrivio.eveningnews.entity.InviteCodeEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.ralronor.R;

import java.util.HashMap;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import com.blankj.utilcode.util.ColorUtils;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.ObservableOnSubscribe;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import unnamed.BundleKeys;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableEmitter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ShareUtils;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import unnamed.SingleLiveEvent;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class InviteFriendsViewModel extends BaseViewModel<EveningNewsRepository> {
    /**
     * Starts as null; TextUtils.isEmpty treats null as empty, so sharing is a no-op until a code
     * is loaded.
     */
    public ObservableField<String> inviteCode = new ObservableField<>();
    /**
     * Set from getQrCode on the main thread and observed by the fragment.
     */
    public SingleLiveEvent<Bitmap> qrCodeBitmap = new SingleLiveEvent<>();

    public BindingCommand inviteRuleCommand;
    public BindingCommand shareCommand;
    // The names the layout reads.
    public ObservableField<String> mInviteCode = inviteCode;
    public BindingCommand showRuleClickCommand;
    public BindingCommand shareClickCommand;

    public InviteFriendsViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
        // Opens the rule dialog on tap.
        inviteRuleCommand = new BindingCommand<>(this::showInviteRule);
        // The code is read when the share runs. Before getInviteCode has set it, the tap
        // does nothing.
        shareCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(inviteCode.get())) {
                    return;
                }
                // "邀请码" means "Invite code". The link is BundleKeys.inviteShareUrl followed by the
                // code. With code AB12 the text reads "邀请码【AB12】下载查看更多精彩内容", which invites the
                // reader to download and see more content.
                ShareUtils.showShareDialog(
                        new ShareInfoEntity(
                                "邀请码",
                                7,
                                BundleKeys.inviteShareUrl + inviteCode.get(),
                                "邀请码【" + inviteCode.get() + "】下载查看更多精彩内容",
                                "",
                                "", true
                        ),
                        new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                // A share failure is only printed; the user gets no message.
                                throwable.printStackTrace();
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                            }
                        },
                        new DialogLifecycleCallback() {
                            @Override
                            public void onDismiss(BaseDialog dialog) {
                                super.onDismiss(dialog);
                                // Posted when the share dialog closes, paired with hide_voice on
                                // open, so listeners can follow the dialog's visibility.
                                RxBus.getDefault().post(
                                        new BroadcastEvent("show_voice"));
                            }

                            @Override
                            public void onShow(BaseDialog dialog) {
                                super.onShow(dialog);
                                // Posted as the dialog appears; every open is followed by
                                // show_voice on dismiss.
                                RxBus.getDefault().post(
                                        new BroadcastEvent("hide_voice"));
                            }
                        });
            }
        });
        // These aliases are assigned after the commands are built; assigning them earlier, at the
        // field declarations, would copy null.
        showRuleClickCommand = inviteRuleCommand;
        shareClickCommand = shareCommand;
    }

    /**
     * Fetches the user's invite code. The wait dialog ("获取中", "Fetching") opens on subscribe and
     * is dismissed in onNext whether or not a code came back.
     */
    public void getInviteCode() {
        model.getInviteCode()
                .compose(RxUtils.<BaseResponse<InviteCodeEntity>>schedulersTransformer())
                .compose(RxUtils.<BaseResponse<InviteCodeEntity>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        WaitDialog.show("获取中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<InviteCodeEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        TipDialog.show(((ResponseThrowable)e).message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<InviteCodeEntity> inviteCodeEntityBaseResponse) {
                        // If the data is null or the code is empty, neither inviteCode nor the QR
                        // image is updated.
                        if (inviteCodeEntityBaseResponse.getData() != null &&
                                !TextUtils.isEmpty(inviteCodeEntityBaseResponse.getData().getCode())) {
                            inviteCode.set(inviteCodeEntityBaseResponse.getData().getCode());
                            // Must come after the set above, because getQrCode reads
                            // inviteCode.get() when it builds the link.
                            getQrCode();
                        }
                        WaitDialog.dismiss();
                    }
                });
    }

    public void getQrCode() {
        // Encode the invite link with the app logo off the main thread
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) {
                // The link carries the code, the current time in milliseconds and an app tag.
                // Because of the timestamp, each call encodes different content. The image is
                // 150dp square, converted to pixels, drawn in black with the app logo in the
                // middle.
                emitter.onNext(QRCodeEncoder.syncEncodeQRCode("https://m.citynews.example/citynews/invite/wakeup.html?inviteCode="
                        + inviteCode.get()
                        + "&timestamp=" + System.currentTimeMillis()
                        + "&inviteApp=citynews",
                        SizeUtils.dp2px(150f),
                        ColorUtils.getColor(R.color.black),
                        BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.mipmap.app_logo)
                ));
                // Completes after the single bitmap, so the stream ends after one value.
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Bitmap>() {
                    // The disposable is not kept or handed to the view model, unlike the network
                    // requests.
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // observeOn moves delivery to the main thread, where LiveData.setValue
                        // must be called; the encoding itself runs on the io scheduler.
                        qrCodeBitmap.setValue(bitmap);
                    }

                    // An encoding error is dropped, so no new image is emitted.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * "邀请规则" means "Invite rules" and "确定" means "OK"; the body text comes from the invite_rule
     * string resource.
     */
    public void showInviteRule() {
        MessageDialog.show("邀请规则",
                BaseApplication.getInstance().getResources().getString(R.string.invite_rule),
                "确定");
    }
}
