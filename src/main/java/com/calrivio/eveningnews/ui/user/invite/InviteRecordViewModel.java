/*
 * Loads the invite records in one request with the arguments "0" and "100". A non-empty list is
 * published through inviteRecords for the fragment to render. emptyState holds a NoDateEntity
 * whose enabled flag is set on error or when there is no content, and cleared when records arrive.
 * Its button calls onRefreshClick, which posts RefreshEvent(1) on RxBus.
 */
package com.calrivio.eveningnews.ui.user.invite;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.InviteRecodeEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.disposables.Disposable;
import unnamed.RefreshEvent;
import io.reactivex.observers.DisposableObserver;
import unnamed.SingleLiveEvent;

public class InviteRecordViewModel extends BaseViewModel<EveningNewsRepository>
        implements NoDateEntity.OnButtonClick {
    /**
     * Emitted only with a non-empty list; the empty and error cases change emptyState instead.
     */
    public SingleLiveEvent<List<InviteRecodeEntity.InviteInfo>> inviteRecords = new SingleLiveEvent<>();

    /**
     * The entity gets this view model as its button handler, so its refresh button ends up in
     * onRefreshClick.
     */
    public ObservableField<NoDateEntity> emptyState = new ObservableField<>(
            new NoDateEntity("no_invitation_type", this));

    public InviteRecordViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    public void getInviteRecord() {
        model.getInviteRecode("0", "100")
                .compose(RxUtils.<BaseResponse<InviteRecodeEntity>>schedulersTransformer())
                .compose(RxUtils.<BaseResponse<InviteRecodeEntity>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // "获取中" means "Fetching".
                        WaitDialog.show("获取中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<InviteRecodeEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        TipDialog.show(((ResponseThrowable)e).message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                        // The flag changes inside the held object and set() is not called, so
                        // notifyChange is needed for bound views to see it.
                        emptyState.get().setEnable(true);
                        emptyState.notifyChange();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<InviteRecodeEntity> inviteRecodeEntityBaseResponse) {
                        // Null data or a content list of size 0 both count as empty. For example,
                        // a response with zero records turns the empty state on, and no list is
                        // emitted.
                        if (inviteRecodeEntityBaseResponse.getData() == null ||
                                inviteRecodeEntityBaseResponse.getData().getContent().size() <= 0) {
                            emptyState.get().setEnable(true);
                            emptyState.notifyChange();
                        }else{
                            // Records are emitted before the empty state is switched off; the
                            // fragment's observer adds the rows.
                            inviteRecords.setValue(inviteRecodeEntityBaseResponse.getData().getContent());
                            emptyState.get().setEnable(false);
                            emptyState.notifyChange();
                        }
                        // Dismissed only on success; the error path shows a tip instead.
                        WaitDialog.dismiss();
                    }
                });
    }

    @Override
    public void onRefreshClick() {
        // Does not reload here; it posts RefreshEvent(1) on RxBus for whichever subscriber handles
        // refreshes.
        RxBus.getDefault().post(
                new RefreshEvent(1));
    }
}
