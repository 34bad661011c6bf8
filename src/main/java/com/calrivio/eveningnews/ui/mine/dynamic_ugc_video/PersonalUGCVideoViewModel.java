/*
 * Supplies a single user's short-video list by overriding the base class's getVideoList. The base
 * class keeps page and videoList. A response's list is passed to getSuccessVideoList and a failure
 * to getFailedVideoList. Each row is bound with a click listener that opens the tapped video
 * through openTikTok.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.app.Application;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.entity.UGCVideoListEntity;
import com.calrivio.eveningnews.ui.video.BaseUGCVideoListVideoModel;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import me.goldze.mvvmhabit.http.BaseResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class PersonalUGCVideoViewModel extends BaseUGCVideoListVideoModel {

    /**
     * Set by the fragment before the first load and sent with every page request.
     */
    public String userId;

    /**
     * Casts the clicked row's data to UGCVideoDetailEntity and opens it.
     */
    OnItemOnClickListener itemClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object itemData) {
            openTikTok((UGCVideoDetailEntity)itemData);
        }
    };

    /**
     * Binds each entry to the list layout and gives every row the click listener as an extra
     * binding variable.
     */
    public final ItemBinding<UGCVideoDetailEntity> videoItemBinding = ItemBinding.<UGCVideoDetailEntity>of(11, R.layout.item_ugc_my_video_list).bindExtra(13, itemClickListener);


    public PersonalUGCVideoViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

    @Override
    public void getVideoList() {
        // Requests the inherited current page for this userId.
        model.getUserUGCVideoList(page, userId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<UGCVideoListEntity>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure closes the waiting dialog and reports to the base class so it
                        // can end the loading state.
                        throwable.printStackTrace();
                        WaitDialog.dismiss();
                        getFailedVideoList();
                    }

                    @Override
                    public void onNext(BaseResponse<UGCVideoListEntity> ugcVideoListEntityBaseResponse) {
                        // When data is null, neither base callback runs and only the dialog is
                        // closed.
                        if (null != ugcVideoListEntityBaseResponse.getData()){
                            getSuccessVideoList(ugcVideoListEntityBaseResponse.getData().getList());
                        }
                        WaitDialog.dismiss();
                    }
                });
    }
}
