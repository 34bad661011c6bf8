/*
 * Holds the state and requests for entering an invite code. The typed code lives in inviteCode,
 * and the inviter returned by the server lives in inviterCode. getBeInvitedInfo loads the inviter.
 * submitInviteCode sends the typed code and, on success, reports the invite task through
 * finishTask and then reloads the inviter. Each request goes through RxUtils' scheduler and
 * exception transformers and is handed to the view model with doOnSubscribe(this). The two
 * user-facing requests show a wait dialog while pending and an error tip on failure.
 */
package com.calrivio.eveningnews.ui.user.invite;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EnterInviteCodeViewModel extends BaseViewModel<EveningNewsRepository> {
    /**
     * Drawable ids read once at construction; the m-style copies below take their values from
     * these.
     */
    public int enterCodeImg = R.mipmap.enter_code_img;
    public int inviteSuccessImg = R.mipmap.invite_success_img;

    /**
     * Starts as an empty string, so a submit before anything is typed sends "" to the server.
     */
    public ObservableField<String> inviteCode = new ObservableField<>("");
    public ObservableField<String> inviterCode = new ObservableField<>("");

    public BindingCommand submitCommand;
    // The names the layout reads: the typed code, the inviter from getBeInvitedInfo, the two
    // pictures and the submit button.
    public ObservableField<String> mInviteCode = inviteCode;
    /**
     * Same ObservableField instance as inviterCode, so a set() on either is seen through both
     * names.
     */
    public ObservableField<String> mInviteUserPhone = inviterCode;
    /**
     * Plain ints copied when the field initializers run, in declaration order; changing
     * enterCodeImg afterwards would not change enterCodeImgResId.
     */
    public int enterCodeImgResId = enterCodeImg;
    public int inviteSuccessImgResId = inviteSuccessImg;
    public BindingCommand submitInviteCodeClickCommand;


    public EnterInviteCodeViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
        // Wraps submitInviteCode so a tap runs the submit request.
        submitCommand = new BindingCommand<>(this::submitInviteCode);
        // Both names point to the same command object, so either can be bound.
        submitInviteCodeClickCommand = submitCommand;
    }

    /**
     * Reports a completed task. It sends the enum's task id and subtask id as strings together
     * with the code. No dialog is shown, and an error is only printed. The response's data is read
     * but not stored.
     */
    public void finishTask(TaskEnum content, String code) {
        model.doTask(String.valueOf(content.getTaskID()), String.valueOf(content.getSubTaskID()), code)
                .compose(RxUtils.<BaseResponse<TaskEntity>>schedulersTransformer())
                .compose(RxUtils.<BaseResponse<TaskEntity>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<TaskEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<TaskEntity> taskEntityBaseResponse) {
                        taskEntityBaseResponse.getData();
                    }
                });
    }

    /**
     * Fetches who invited the current user and puts it into inviterCode. The wait dialog opens on
     * subscribe and is dismissed in onNext.
     */
    public void getBeInvitedInfo() {
        model.getBeInvitedInfo()
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .compose(RxUtils.<BaseResponse>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // "加载中" means "Loading"; it shows as soon as the request is subscribed.
                        WaitDialog.show("加载中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // The error is expected to arrive as a ResponseThrowable from the
                        // exception transformer; its message becomes the error tip.
                        TipDialog.show(((ResponseThrowable)e).message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The data is turned into a string. If the data is null, inviterCode keeps
                        // its previous value, which is "" until the first successful load.
                        if(baseResponse.getData()!=null&&!TextUtils.isEmpty(String.valueOf(baseResponse.getData()))){
                            inviterCode.set(String.valueOf(baseResponse.getData()));
                        }
                        // Dismissed only after the value is set, so the dialog covers the update.
                        WaitDialog.dismiss();
                    }
                });
    }

    public void submitInviteCode() {
        // Sends whatever inviteCode holds; no empty-check is made here.
        model.submitInviteCode(inviteCode.get())
                .compose(RxUtils.<BaseResponse>schedulersTransformer())
                .compose(RxUtils.<BaseResponse>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // "提交中" means "Submitting".
                        WaitDialog.show("提交中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        TipDialog.show(((ResponseThrowable)e).message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Report the invite task, then reload who invited this user
                        finishTask(TaskEnum.inviteFriendTask,inviteCode.get());
                        // Reloads the inviter so the screen reflects the code just accepted.
                        getBeInvitedInfo();
                        // The two calls above only start their own requests, so this dismiss
                        // happens before they finish. getBeInvitedInfo then opens its own wait
                        // dialog.
                        WaitDialog.dismiss();
                    }
                });
    }
}
