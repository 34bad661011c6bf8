/*
 * Backs the integral task screen: it holds the observable task list, the user's head image and the
 * available score, and maps a tapped task to an action. Fetching and completing tasks go through
 * the repository with the same Rx pipeline of scheduler and exception transformers, and each
 * subscription is handed to the view model through doOnSubscribe(this). The score and the task
 * list are fetched only while a user is logged in. The constructor fetches the score, while the
 * task list is loaded by the screen on resume and again after a successful task completion. A row
 * tap reaches doTask through the listener bound into each item layout.
 */
package com.calrivio.eveningnews.ui.mine.task;

import unnamed.EveningNewsRepository;
import com.calrivio.eveningnews.event.JumpEvent;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrivio.eveningnews.entity.AllTaskResultEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.entity.UserScoreInfoEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.ui.dynamic.DynamicMapActivity;
import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.UserDisplayHelper;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.NewsJumpRouter;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.TabSwitchEvent;
import io.reactivex.observers.DisposableObserver;
import unnamed.UserManager;

public class TaskViewModel extends BaseViewModel<EveningNewsRepository> {


    /**
     * Row data for the bound list; getAllTask replaces it wholesale, so observers see a clear
     * followed by one addAll.
     */
    public final ObservableList<TaskEntity> tasks = new ObservableArrayList<>();
    /**
     * Left unset when no user is logged in at construction, whereas defaultHeadImg is set in every
     * case.
     */
    public final ObservableField<String> userHeadImg = new ObservableField<>();
    public final ObservableField<Integer> defaultHeadImg = new ObservableField<>();
    /**
     * Available score as text, refreshed by getMineIntegral.
     */
    public ObservableField<String> integral = new ObservableField<>();

    /**
     * Runs once per instance, so a login that happens later does not fill userHeadImg for this
     * instance.
     */
    public TaskViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
        if(UserManager.getInstance().isLogin()){
            userHeadImg.set(UserDisplayHelper.getHeadImg(UserManager.getInstance().getUserInfo().getUuid(),UserManager.getInstance().getUserInfo().getHeadImgUrl()));
        }
        defaultHeadImg.set(UserDisplayHelper.getDefaultHeadImg());

        getMineIntegral();
    }

    /**
     * Passed into each row layout so that a row tap can call doTask.
     */
    public interface ItemClickListener {
        void onItemClick(TaskEntity entity);
    }

    /**
     * Register and sign-in tasks are completed on the spot through finishTask, and the invite task
     * opens the invite flow. Most other tasks post a TabSwitchEvent (tab 0, 1 or 2) or a JumpEvent
     * over RxBus, then close every activity except MainActivity. Sub-task ids that match no branch
     * do nothing.
     */
    public void doTask(TaskEntity entity) {
        if (entity.getSubTaskID() == TaskEnum.registerTask.getSubTaskID()) {
            finishTask(TaskEnum.registerTask);
        } else if (entity.getSubTaskID() == TaskEnum.signInTask.getSubTaskID()) {
            finishTask(TaskEnum.signInTask);
        } else if (entity.getSubTaskID() == TaskEnum.inviteFriendTask.getSubTaskID()) {
            NewsJumpRouter.toInviteFriends(1,this);
        } else if (entity.getSubTaskID() == TaskEnum.readArticleTask.getSubTaskID()) {
            //点击阅读文章，跳首页
            RxBus.getDefault().post(new TabSwitchEvent(0));
            ActivityUtils.finishOtherActivities(MainActivity.class);
        }
        // A separate if-chain that is tested after the first chain whatever it matched, so each id
        // is compared against both chains.
        if (entity.getSubTaskID() == TaskEnum.watchMediaTask.getSubTaskID()) {
            //点击看电视，电台跳视界
            RxBus.getDefault().post(new TabSwitchEvent(1));
            ActivityUtils.finishOtherActivities(MainActivity.class);


        }else if (entity.getSubTaskID() == TaskEnum.shareArticleTask.getSubTaskID()) {
            //点击跳新闻
            RxBus.getDefault().post(new TabSwitchEvent(0));
            ActivityUtils.finishOtherActivities(MainActivity.class);


        }else if (entity.getSubTaskID() == TaskEnum.commentTask.getSubTaskID()) {
            //点击跳新闻
            RxBus.getDefault().post(new TabSwitchEvent(0));
            ActivityUtils.finishOtherActivities(MainActivity.class);


        }else if (entity.getSubTaskID() == TaskEnum.likeTask.getSubTaskID()) {
            //点击跳新闻
            RxBus.getDefault().post(new TabSwitchEvent(0));
            ActivityUtils.finishOtherActivities(MainActivity.class);


        }else if (entity.getSubTaskID() == TaskEnum.collectTask.getSubTaskID()) {
            //点击跳新闻
            RxBus.getDefault().post(new TabSwitchEvent(0));
            ActivityUtils.finishOtherActivities(MainActivity.class);


        }else if (entity.getSubTaskID() == TaskEnum.subscribeTask.getSubTaskID()) {
            //点击跳转订阅

            RxBus.getDefault().post(new TabSwitchEvent(2));
            ActivityUtils.finishOtherActivities(MainActivity.class);

        }else if (entity.getSubTaskID() == TaskEnum.readArticleTask.getSubTaskID()) {
            //点击跳新闻
            RxBus.getDefault().post(new TabSwitchEvent(0));
            ActivityUtils.finishOtherActivities(MainActivity.class);

        }else if (entity.getSubTaskID() == TaskEnum.postUgcVideo.getSubTaskID()) {
            //点击跳视界短视频列表
            RxBus.getDefault().post(new JumpEvent("UGCVideosListFragment",null));
            ActivityUtils.finishOtherActivities(MainActivity.class);

        }else if (entity.getSubTaskID() == TaskEnum.postDynamicTask.getSubTaskID()) {
            // The two dynamic tasks open DynamicMapActivity on top of this screen instead of
            // returning to MainActivity.
            startActivity(DynamicMapActivity.class);

        } else if (entity.getSubTaskID() == TaskEnum.likeDynamicTask.getSubTaskID()) {
            startActivity(DynamicMapActivity.class);

        }
    }

    /**
     * Reports completion with the enum's task and sub-task ids as strings plus a fixed "0". When
     * the response carries data, it re-fetches the score and the task list so the screen shows the
     * claim, and only register and sign-in show a toast. Null data or an error leaves the screen
     * unchanged apart from a logged stack trace.
     */
    public void finishTask(TaskEnum taskEnum) {
        model.doTask(String.valueOf(taskEnum.getTaskID()), String.valueOf(taskEnum.getSubTaskID()), "0")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<TaskEntity>>(){

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<TaskEntity> response) {
                        if(response.getData() != null){
                            getMineIntegral();
                            getAllTask();
                            if(TaskEnum.registerTask == taskEnum){
                                ToastUtils.showLongSafe("已领取！");
                            }else if(TaskEnum.signInTask == taskEnum){
                                ToastUtils.showLongSafe("已签到！");
                            }

                        }

                    }
                });
    }

    /**
     * Does nothing when logged out, leaving the current list as it is. The wait dialog is shown on
     * subscribe and dismissed in onNext, onComplete and onError, so it closes on every outcome.
     */
    public void getAllTask(){
        if(UserManager.getInstance().isLogin()){
            model.getAllTask(UserManager.getInstance().getUserInfo().getUuid())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable cancelable) throws Exception {
                            WaitDialog.show("加载中");
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<AllTaskResultEntity>>(){

                        @Override
                        public void onComplete() {
                            WaitDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            WaitDialog.dismiss();
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(BaseResponse<AllTaskResultEntity> baseResponse) {
                            WaitDialog.dismiss();
                            // Clearing before the null checks means a response with no data or no
                            // arr leaves the list empty rather than stale.
                            tasks.clear();
                            if (baseResponse != null && baseResponse.getData() != null) {
                                if(baseResponse.getData().getArr() != null){
                                    tasks.addAll(baseResponse.getData().getArr());
                                }
                            }

                        }
                    });
        }
    }

    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(TaskEntity entity) {
            doTask(entity);
        }
    };

    /**
     * Each row is bound with its TaskEntity and the shared itemClickListener under the two binding
     * variable ids given here, using the integral task item layout.
     */
    public final ItemBinding<TaskEntity> itemBinding = ItemBinding.<TaskEntity>of(11, R.layout.integral_task_list_item_layout)
            .bindExtra(13, itemClickListener);



    /**
     * Skipped when logged out, and a response with null data leaves the previous score text
     * unchanged.
     */
    public void getMineIntegral(){
        if(UserManager.getInstance().isLogin()){
            model.getUserScoreInfo(UserManager.getInstance().getUserInfo().getUuid())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable cancelable) throws Exception {
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<UserScoreInfoEntity>>(){

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(BaseResponse<UserScoreInfoEntity> response) {
                            if (response != null && response.getData() != null) {

                                integral.set(String.valueOf(response.getData().getAvaScore()));
                            }

                        }
                    });
        }
    }

}
