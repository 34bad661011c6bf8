/*
 * Holds the state and click handling shared by the audio list screens: the observable newsList
 * shown by the RecyclerView, the per-row layout choice, the empty-state entity and a set of
 * one-shot UI events for the view. Row, banner and style-card clicks become RxBus play broadcasts
 * and NewsJumpRouter navigation. Likes go through the repository before the matching row is marked
 * and refreshed. getList is an empty hook; AudioIndexViewModel overrides it to load pages using
 * pageIndex and newsList from here.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.audio;

import com.calrivio.eveningnews.event.BroadcastEvent;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.AudiosEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.VoicePlayEntity;
import com.calrivio.eveningnews.enums.ArticleTypeEnum;
import com.calrivio.eveningnews.enums.CoverImageStyleEnum;
import com.calrivio.eveningnews.enums.NewsFlagEnum;
import com.ralronor.R;
import com.youth.banner.listener.OnBannerListener;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.NewsEventReporter;
import unnamed.NewsJumpRouter;
import unnamed.NewsListAdapter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.StyleCardAdapter;

public class AudioListViewModel extends BaseViewModel<EveningNewsRepository> implements NoDateEntity.OnButtonClick, OnBannerListener, StyleCardAdapter.RefreshListener {

    /**
     * SingleLiveEvent channels that the view observes to drive the refresh layout. reLoadItem is
     * the same object as notifyItemEvent, so a value set on either reaches the observers of both.
     */
    public class UiEvents {
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent noMoreDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent autoRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> notifyItemEvent = new SingleLiveEvent<Integer>();
        public SingleLiveEvent<Integer> reLoadItem = notifyItemEvent;
    }


    public UiEvents uiEvents = new UiEvents();


    /**
     * The empty-state entity starts in the no-data type with this ViewModel as its button
     * listener, so its button leads to onRefreshClick.
     */
    public ObservableField<NoDateEntity> noDateEntity = new ObservableField<NoDateEntity>(new NoDateEntity("no_date_type", this));

    public NewsListAdapter listAdapter = new NewsListAdapter(this, this);

    /**
     * Index of the next page to request; AudioIndexViewModel resets it to 0 on refresh and
     * advances it after each non-empty page.
     */
    int pageIndex = 0;

    public interface ItemActionListener {
        void onItemClick(NewsDetailEntity entity);

        void onLikeClick(NewsDetailEntity entity);

        void onVoiceClick(NewsDetailEntity entity);
    }

    ItemActionListener itemClickListener = new ItemActionListener() {

        // Audio rows broadcast a play request that carries the whole newsList as the queue, then
        // open the item. Subject-block rows open the topic detail. Rows with any other flag do
        // nothing.
        public void onItemClick(NewsDetailEntity entity) {
            if (entity.getNewsFlag() == NewsFlagEnum.audio.getCode()) {
                // The id is read back through newsList.indexOf, so the entity must be an element
                // of newsList here.
                RxBus.getDefault().post(new BroadcastEvent("play_voice", new VoicePlayEntity(newsList.get(newsList.indexOf(entity)).getId(), newsList), true));
                NewsJumpRouter.jump(entity, AudioListViewModel.this);
            } else if (entity.getNewsFlag() == NewsFlagEnum.subjectBlock.getCode()) {
                NewsJumpRouter.toAudioTopicDetail(entity.getLinkTarget().getUuid(), AudioListViewModel.this);
            }
        }

        public void onLikeClick(NewsDetailEntity entity){
            addLike(entity);
        }


        @Override
        public void onVoiceClick(NewsDetailEntity entity) {
            // Unlike onItemClick, this only asks for playback, without the extra true flag and
            // without navigating.
            RxBus.getDefault().post(new BroadcastEvent("play_voice", new VoicePlayEntity(entity.getId(), newsList)));

        }
    };


    public final ObservableList<NewsDetailEntity> newsList = new ObservableArrayList();
    // The names the audio list layout reads.
    public ObservableList<NewsDetailEntity> items = newsList;
    public NewsListAdapter adapter = listAdapter;

    public OnItemBind<NewsDetailEntity> itemBinding = new OnItemBind<NewsDetailEntity>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, NewsDetailEntity item) {
            // Starts from the no-image layout. That layout is kept when no rule matches, or when
            // reading the item throws, for example for a block item without a style card.
            int layoutId = R.layout.audio_list_no_image_item;
            try {
                if (NewsFlagEnum.audio.getCode() == item.getNewsFlag()) {
                    if (item.getCoverImages() != null && item.getCoverImages().size() > 0) {
                        // Any cover style other than big, including null, gets the small image
                        // layout. An audio item with two covers and a small style ends up here.
                        if (item.getCoverStyleEnum() != CoverImageStyleEnum.big) {
                            layoutId = R.layout.audio_list_small_image_item;
                        } else {
                            layoutId = R.layout.audio_list_big_image_item;
                        }
                    }
                } else if (NewsFlagEnum.block.getCode() == item.getNewsFlag()) {
                    // Block items take their layout from the style card's display type: "8" gives
                    // the slide show and "2" the horizontal slider. Any other value keeps the
                    // no-image layout.
                    if ("8".equals(item.getStyleCard().getDisplayType())) {
                        layoutId = R.layout.audio_list_slide_show_item;
                    } else if ("2".equals(item.getStyleCard().getDisplayType())) {
                        layoutId = R.layout.audio_list_horizontal_slide_item;
                    }
                } else if (NewsFlagEnum.subjectBlock.getCode() == item.getNewsFlag() || NewsFlagEnum.subject.getCode() == item.getNewsFlag()) {
                    if (item.getCoverImages() != null && item.getCoverImages().size() > 0) {
                        if (item.getCoverStyleEnum() != CoverImageStyleEnum.big) {
                            layoutId = R.layout.audio_list_small_image_item;
                        } else {
                            layoutId = R.layout.audio_list_big_image_item;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            itemBinding.set(11, layoutId).bindExtra(13, itemClickListener);
        }
    };

    public AudioListViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
    }


    /**
     * 刷新监听器
     */
    @Override
    public void onRefreshClick() {
        // Hides the empty view, then fires autoRefreshEvent, which the fragment answers by calling
        // the refresh layout's autoRefresh.
        noDateEntity.get().setEnable(false);
        noDateEntity.notifyChange();
        uiEvents.autoRefreshEvent.call();
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        NewsDetailEntity entity = (NewsDetailEntity) data;
        // Only the first audio entry's URL decides whether the item plays. An item without one
        // falls through to the special-topic check and otherwise does nothing.
        if (entity.getAudios() != null && entity.getAudios().size() > 0 && !TextUtils.isEmpty(((AudiosEntity) entity.getAudios().get(0)).getUrl())) {
            RxBus.getDefault().post(new BroadcastEvent("play_one_voice", entity));
            NewsJumpRouter.styleCardChildJump(entity, this);
        } else if ("special".equals(entity.getStyleCardItemType())) {
            NewsJumpRouter.toAudioTopicDetail(entity.getUuid(), this);
        }
    }

    public void addLike(NewsDetailEntity entity) {
        // Items without an original id are ignored entirely: no request is sent and no analytics
        // record is written.
        if(TextUtils.isEmpty(entity.getOriginalId())){
            return;
        }
        model.addLike(
                entity.getId(),
                entity.getTitle(), entity.getOriginalId(),
                "62147428e4b0d22fd2d999d8",
                entity.getNewsUrl(),
                entity.getFirstCoverImage(),
                "1",entity.getColumnId()
        ).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On success the like is stored locally first, so getLikeState reports it
                        // on later loads. The row is then marked and its position sent for a
                        // single-item refresh. An entity no longer in newsList (index -1) is only
                        // stored. Request errors produce no change.
                        if(baseResponse != null&&baseResponse.isOk()){
                            model.addLikeInfo(entity.getId());
                            int index = newsList.indexOf(entity);
                            if(index >= 0){
                                newsList.get(index).setLike(true);
                                uiEvents.notifyItemEvent.setValue(index);
                            }
                        }
                    }
                });
        // The analytics record is written as soon as the request is sent, whatever its outcome.
        NewsEventReporter.addRecord("文章新闻列表","C21",entity.getId(),entity.getTitle(),"文章新闻列表页-点赞","B0021018","A0021");
    }

    public boolean getLikeState(String id) {
        return model.hasLikeInfo(id);
    }

    @Override
    public void onItemClick(NewsDetailEntity entity) {
        // Uses the same play-then-open rule as OnBannerClick, but playback is considered only for
        // items whose story type is audio. An audio item without a playable first URL does
        // nothing.
        if (ArticleTypeEnum.AUDIO.getCode().equals(entity.getStoryType())) {
            if (entity.getAudios() != null && entity.getAudios().size() > 0 && !TextUtils.isEmpty(((AudiosEntity) entity.getAudios().get(0)).getUrl())) {
                RxBus.getDefault().post(new BroadcastEvent("play_one_voice", entity));
                NewsJumpRouter.styleCardChildJump(entity, this);
            }
        } else if ("special".equals(entity.getStyleCardItemType())) {
            NewsJumpRouter.toAudioTopicDetail(entity.getUuid(), this);
        }
    }

    /**
     * Empty hook that subclasses override to fetch a page; calling it here has no effect.
     */
    public void getList(){

    }
}
