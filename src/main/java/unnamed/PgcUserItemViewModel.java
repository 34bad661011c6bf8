/*
 * Backs the detail-page row that shows a news item's PGC author. It holds the NewsDetailEntity and
 * a browse count, and exposes three click commands: one opens the author's subscription detail
 * page, the other two subscribe or unsubscribe through the parent BaseDetailViewModel. The
 * subscription commands check the parent's login state first, and raise its login-required event
 * instead when the user is not logged in. The constructor reads the parent's browseCount, so that
 * value must be set before this item is built.
 */
package unnamed;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.DetailPgcUserEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;

public class PgcUserItemViewModel extends MultiItemViewModel<BaseDetailViewModel> {

    //数据
    public ObservableField<NewsDetailEntity> detailEntity = new ObservableField<>();

    /**
     * Starts at 0 and is overwritten by the constructor with the parent's current count; this
     * class does not update it afterwards.
     */
    public ObservableField<Integer> browseCount = new ObservableField<>(0);

    //跳转关联用户详情
    public BindingCommand toUserDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Skips navigation when no detail entity has been set.
            if (detailEntity.get() != null) {
                NewsJumpRouter.toSubscriptionDetail(detailEntity.get().getPgcUser().getUuid(),
                        viewModel);
            }
        }
    });

    //点击订阅
    public BindingCommand subscribeCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {

                    if (viewModel.loginState.getValue()) {
                        DetailPgcUserEntity user = detailEntity.get().getPgcUser();

                        // Builds a fresh request entity carrying only the author's uuid and
                        // current subscribe flag, and hands it to the parent to perform the call.
                        SubscriptionDetailEntity entity = new SubscriptionDetailEntity();
                        entity.setUuid(user.getUuid());
                        entity.setSubscribe(user.getSubscribe());
                        viewModel.subscribe(entity);
                    } else {
                        viewModel.uiEvents.loginRequiredEvent.call();
                    }

                }
            });

    //取消订阅
    public BindingCommand cancelSubscribeCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    if (viewModel.loginState.getValue()) {
                        DetailPgcUserEntity user = detailEntity.get().getPgcUser();
                        SubscriptionDetailEntity entity = new SubscriptionDetailEntity();
                        entity.setUuid(user.getUuid());
                        entity.setSubscribe(user.getSubscribe());
                        viewModel.cancelSubscribe(entity);
                    } else {
                        viewModel.uiEvents.loginRequiredEvent.call();
                    }
                }
            });

    public PgcUserItemViewModel(BaseDetailViewModel viewModel, NewsDetailEntity det) {
        super(viewModel);
        detailEntity.set(det);
        // Tags this item with the "news_detail" type that is used to tell list item kinds apart.
        multiItemType("news_detail");
        browseCount.set(viewModel.browseCount.get().getCount());
    }
}
