package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import android.app.Application;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.entity.UGCVideoListEntity;
import com.calrivio.eveningnews.ui.video.BaseUGCVideoListVideoModel;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.Cancelable;
import unnamed.Consumer;
import unnamed.EveningNewsRepository;
import unnamed.ItemBinding2;
import unnamed.ItemClickListener;
import unnamed.ResponseObserver;
import unnamed.RxTransformers;

/**
 * Video list for one user. page, videoList and the success and failure handling come from the base
 * model.
 */
public class PersonalUGCVideoViewModel extends BaseUGCVideoListVideoModel {

    public String userId;

    /**
     * A tapped item opens the player with the clicked entity.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(Object itemData) {
            openTikTok((UGCVideoDetailEntity)itemData);
        }
    };

    /**
     * Each row binds the entity as variable 11 and the click listener as extra 13.
     */
    public final ItemBinding2<UGCVideoDetailEntity> videoItemBinding = ItemBinding2.<UGCVideoDetailEntity>of(11, R.layout.item_ugc_my_video_list).bindExtra(13, itemClickListener);


    public PersonalUGCVideoViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

    @Override
    public void getVideoList() {
        // Requests the current page for userId, which must already be set.
        model.getUserUGCVideoList(page, userId).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Cancelable>() {
                    @Override
                    public void accept(Cancelable disposable) throws Exception {

                    }
                })
                .subscribe(new ResponseObserver<BaseResponse<UGCVideoListEntity>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error, the wait dialog is closed and the base failure handling runs.
                        throwable.printStackTrace();
                        WaitDialog.dismiss();
                        getFailedVideoList();
                    }

                    @Override
                    public void onNext(BaseResponse<UGCVideoListEntity> ugcVideoListEntityBaseResponse) {
                        // Null data skips the success handling, but the wait dialog is still
                        // dismissed.
                        if (null != ugcVideoListEntityBaseResponse.getData()){
                            getSuccessVideoList(ugcVideoListEntityBaseResponse.getData().getList());
                        }
                        WaitDialog.dismiss();
                    }
                });
    }
}
