/*
 * Backs the content-report form. Six commands set reportType to 1–6, and the last one tapped wins.
 * submitCommand requires a type and then asks for confirmation in a dialog. On confirmation,
 * sendReport posts the item's id, type and title with the chosen type and message. It toasts the
 * returned data and closes the screen. The onClick* fields are second names for the same command
 * objects, so a layout can bind either name.
 */
package com.calrivio.eveningnews.ui.report;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.ShareInfoEntity;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import unnamed.EveningNewsRepository;
import com.kongzue.dialogx.dialogs.MessageDialog;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReportViewModel extends BaseViewModel<EveningNewsRepository> {
    /**
     * ReportActivity.initData sets this before any submission, and sendReport dereferences it.
     */
    public ShareInfoEntity shareInfo;

    /**
     * 0 means no type has been chosen yet, and submit refuses it.
     */
    private int reportType = 0 ;

    public ObservableField<String> reportMessage = new ObservableField<>();
    /**
     * Both names refer to the same field object, so text bound through obReportDesc ends up in
     * reportMessage.
     */
    public ObservableField<String> obReportDesc = reportMessage;




    public ReportViewModel(@NonNull Application application,EveningNewsRepository model) {
        super(application, model);
    }

    public BindingCommand type1Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            reportType = 1;
        }
    });
    public BindingCommand type2Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            reportType = 2;
        }
    });
    public BindingCommand type3Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            reportType = 3;
        }
    });
    public BindingCommand type4Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            reportType = 4;
        }
    });
    public BindingCommand type5Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            reportType = 5;
        }
    });
    public BindingCommand type6Command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            reportType = 6;
        }
    });


    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // For example, a user who types a message but picks no type gets the toast and no
            // dialog.
            if(reportType==0){
                ToastUtils.showShortSafe("请选择举报类型");
                return;
            }

            popSureDialog();
        }
    });
    /**
     * Same instances as the type commands, so tapping onClickRumour sets reportType to 3.
     */
    public BindingCommand onClickAd = type1Command;
    public BindingCommand onClickCheesy = type2Command;
    public BindingCommand onClickRumour = type3Command;
    public BindingCommand onClickAbuse = type4Command;
    public BindingCommand onClickCheat = type5Command;
    public BindingCommand onClickOther = type6Command;
    public BindingCommand onClickCommit = submitCommand;

    private void popSureDialog(){
        // Arguments are the title, the message, the confirm button text and the cancel button
        // text. Only the confirm button sends the report.
        MessageDialog warningMessage = new MessageDialog("提示", "确认要举报当前内容吗？", "举报", "取消");
        warningMessage.setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(@NonNull MessageDialog originInstance, @NonNull View v) {
                sendReport();
                return false;
            }
        }).show();
    }


    public void sendReport(){
        HashMap<String,Object> sendData = new HashMap<>();
        sendData.put("reportContentId",shareInfo.getNewsId());
        sendData.put("reportContentType",shareInfo.getNewsType());
        sendData.put("reportReportType",reportType);
        sendData.put("reportContentTitle",shareInfo.getTitle());
        // reportMessage has no initial value, so this is null if nothing was typed.
        sendData.put("reportReportMsg",reportMessage.get());
        model.sendReport(sendData)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the screen stays open so the user can confirm again.
                        throwable.printStackTrace();
                        ToastUtils.showShortSafe("网络异常，请重试！");
                    }

                    @Override
                    public void onNext(BaseResponse responseBody) {
                        // The server's data is shown as the toast text. The screen closes for any
                        // response that arrives, whatever its code.
                        ToastUtils.showShortSafe(responseBody.getData().toString());
                        finish();
                    }

                });
    }

}
