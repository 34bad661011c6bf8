/*
 * Loads one special topic by uuid from the repository and, on success, publishes it both to
 * specialEvent and to selectedSpecial. The share command reads selectedSpecial to build a share
 * entity and opens the share dialog, so sharing depends on an earlier successful requestNetWork.
 * While that dialog is showing it posts bus events, and it records an analytics event. The
 * hot-special command only opens HotSpecialActivity.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special;

import com.calrivio.eveningnews.event.BroadcastEvent;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.SpecialEntity;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import unnamed.EveningNewsRepository;
import unnamed.NewsEventReporter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ShareUtils;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.disposables.Disposable;

public class SpecialViewModel extends BaseViewModel<EveningNewsRepository> {

    /**
     * Set only in onNext for a successful response, always together with selectedSpecial and with
     * the same entity.
     */
    public SingleLiveEvent<SpecialEntity> specialEvent = new SingleLiveEvent<>();

    /**
     * Stays null until the first successful load; showShare reads every share field from it.
     */
    public ObservableField<SpecialEntity> selectedSpecial = new ObservableField<>();

    public SpecialViewModel(@NonNull Application application, EveningNewsRepository model) {
        super(application, model);

    }

    /**
     * The response is moved to the schedulers and then through the exception transformer before
     * the subscriber sees it. The view model itself is passed as a doOnSubscribe consumer.
     * dismissDialog runs on both completion and error, and nothing here shows a dialog.
     */
    public void requestNetWork(String uuid) {
        model.getSpecials(uuid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<SpecialEntity>>() {
                    @Override
                    public void onComplete() {

                        dismissDialog();

                    }

                    @Override
                    public void onError(Throwable e) {

                        dismissDialog();

                        // Only ResponseThrowable errors reach the user as a toast; any other error
                        // ends silently.
                        if (e instanceof ResponseThrowable) {

                            ToastUtils.showShort(((ResponseThrowable) e).message);

                        }

                    }

                    @Override
                    public void onNext(BaseResponse<SpecialEntity> specialEntityBaseResponse) {

                        // Both checks are needed: a response with code 0 but null data still shows
                        // the data-error toast, and so does a non-zero code that carries data.
                        if (specialEntityBaseResponse.getCode() == 0 && specialEntityBaseResponse.getData() != null) {

                            specialEvent.setValue(specialEntityBaseResponse.getData());

                            selectedSpecial.set(specialEntityBaseResponse.getData());

                        } else {

                            ToastUtils.showShort("数据错误");

                        }

                    }
                });

    }

    public BindingCommand hotSpecialCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            startActivity(HotSpecialActivity.class);

        }
    });


    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            showShare();

        }
    });

    /**
     * Does nothing until a load has succeeded, because every field below is read from
     * selectedSpecial.get().
     */
    private void showShare() {

        if (selectedSpecial.get() == null) {
            return;
        }

        // The last two path segments are the parent id and then the uuid, so parentId "p" with
        // uuid "u" gives a URL ending in /list/p/u.
        String url = "https://m.news-portal.example/app/detail/index.html#/list/" + selectedSpecial.get().getParentId() + "/" + selectedSpecial.get().getUuid();

        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(selectedSpecial.get().getUuid(),
                7,
                url,
                selectedSpecial.get().getName(),
                selectedSpecial.get().getComment(),
                selectedSpecial.get().getCoverImageUrl(),
                true);

        // Of the share results, only an error produces output, a printed stack trace; completion
        // and cancel are ignored.
        ShareUtils.showShareDialog(shareInfoEntity, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

                throwable.printStackTrace();

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        }, new DialogLifecycleCallback() {

            // The dismiss post pairs with the hide_voice post in onShow, so subscribers can hide
            // their voice control while the dialog is visible and restore it afterwards.
            @Override
            public void onDismiss(BaseDialog dialog) {
                super.onDismiss(dialog);

                RxBus.getDefault().post(new BroadcastEvent("show_voice"));

            }

            @Override
            public void onShow(BaseDialog dialog) {
                super.onShow(dialog);

                RxBus.getDefault().post(new BroadcastEvent("hide_voice"));

            }
        });

        // The record is written as soon as the dialog is requested, whether or not the user goes
        // on to share.
        NewsEventReporter.addRecord("专题主页","C01","","","专题主页","B0022007","A0022");

    }


}
