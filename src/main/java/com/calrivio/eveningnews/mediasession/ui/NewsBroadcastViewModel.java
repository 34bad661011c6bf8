/*
 * Backs the broadcast player screen. Each bound button command fires a matching single-shot event,
 * which the activity observes and turns into media transport calls, while detail holds the loaded
 * news for layout binding. Collecting and sharing come from BaseDetailViewModel, and onCollect
 * sends logged-out users to the login event.
 */
package com.calrivio.eveningnews.mediasession.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EveningNewsRepository;
import unnamed.SingleLiveEvent;

public class NewsBroadcastViewModel extends BaseDetailViewModel {

    public NewsBroadcastViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    /**
     * One set of player events per view model. The activity subscribes to each of them in
     * initViewObservable.
     */
    public NewsBroadcastViewModel.PlayerEvents events = new NewsBroadcastViewModel.PlayerEvents();

    // 数据流监听 //
    public class PlayerEvents {
        // 播放暂停事件监听//
        SingleLiveEvent playPauseEvent = new SingleLiveEvent();
        // 上一首/节目事件监听//
        SingleLiveEvent previousEvent = new SingleLiveEvent();
        // 下一首/节目事件监听//
        SingleLiveEvent nextEvent = new SingleLiveEvent();
        // 详情点击事件监听//
        SingleLiveEvent detailEvent = new SingleLiveEvent();
        // 播放列表点击事件监听//
        SingleLiveEvent playlistEvent = new SingleLiveEvent();
        // 播放模式点击事件监听 //
        SingleLiveEvent shuffleEvent = new SingleLiveEvent();
        // 快退/快进事件监听 //
        SingleLiveEvent rewindEvent = new SingleLiveEvent();
        /**
         * Fired by forwardCommand. The activity seeks 15 seconds ahead, clamped to the bar's max.
         */
        SingleLiveEvent forwardEvent = new SingleLiveEvent();
    }

    /**
     * 数据绑定 //
     */
    public ObservableField<NewsDetailEntity> detail = new ObservableField<>();

    /**
     * 绑定事件 //
     */
    public BindingCommand playPauseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.playPauseEvent.call();
        }
    });

    public BindingCommand previousCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.previousEvent.call();
        }
    });

    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.nextEvent.call();
        }
    });

    public BindingCommand shuffleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.shuffleEvent.call();
        }
    });

    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.detailEvent.call();
        }
    });

    public BindingCommand playlistCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.playlistEvent.call();
        }
    });

    /**
     * Aliases for the same command instances, so a layout bound to either name fires the same
     * event.
     */
    public BindingCommand playCommand = playPauseCommand;
    public BindingCommand listCommand = playlistCommand;
    public BindingCommand rewindCommand = new BindingCommand(() -> events.rewindEvent.call());
    public BindingCommand forwardCommand = new BindingCommand(() -> events.forwardEvent.call());

    public BindingCommand shareCommand =
            new BindingCommand(new BindingAction() {
                @Override
                public void call() {
                    // Handled by the base class, using the share info the activity sets in
                    // iniShare once a detail arrives.
                    onShare();
                }
            });

    // 未登录时先去登录，否则切换收藏状态
    @Override
    protected void onCollect(boolean isCollected) {
        // Reads the login flag that the activity requests through iniLoginState at the start of
        // initData.
        if (!loginState.getValue().booleanValue()) {
            uiEvents.loginEvent.call();
        } else {
            // isCollected is the state before the click: uncollected adds, collected deletes.
            if (!isCollected) {
                addCollect("");
            } else {
                deleteCollect();
            }
        }
    }
}
