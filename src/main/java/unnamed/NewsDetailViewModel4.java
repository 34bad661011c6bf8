/*
 * Extends the multi-graph news row and exposes the parent's entity field and itemClick command
 * under more names, so layouts using any of those names reach the same objects. It adds a comment
 * command, which opens all comments for the current entity, and a share command that shows the
 * share dialog for that entity.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListMultiGraphViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A news row with a bottom action bar (short videos, dynamics): the row of NewsListMultiGraphViewModel
 * under the names these layouts read, plus comment and share actions.
 */
public class NewsDetailViewModel4 extends NewsListMultiGraphViewModel {
    /**
     * Field initializers run after super(...) returns, so these copy the superclass objects as
     * they are at that moment; a later reassignment in the superclass would not reach them.
     */
    public ObservableField<NewsDetailEntity> entityField = entity;
    public ObservableField<NewsDetailEntity> newsDetail = entity;
    public ObservableField<NewsDetailEntity> detailEntity = entity;
    public BindingCommand clickCommand = itemClick;
    public BindingCommand itemClickCommand = itemClick;
    public BindingCommand onItemClickCommand = itemClick;
    public BindingCommand themeClickCommand = itemClick;
    public BindingCommand onCommentCommand = new BindingCommand(() -> NewsJumpRouter.openAllComment(entity.get(), viewModel));
    /**
     * Must stay below onCommentCommand: initializers run in order, and one placed earlier would
     * copy null.
     */
    public BindingCommand firstActionCommand = onCommentCommand;
    public BindingCommand secondActionCommand = new BindingCommand(() -> {
        NewsDetailEntity news = entity.get();
        ShareUtils.showShareDialog(new ShareInfoEntity(news.getId(), news.getNewsFlag(), news.getNewsUrl(),
                news.getTitle(), "", news.getFirstCoverImage(), true), null);
    });

    public NewsDetailViewModel4(@NonNull NewsListViewModel viewModel, NewsDetailEntity data) {
        super(viewModel, data);
    }
}
