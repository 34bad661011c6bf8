/*
 * Item view model for the head of an audio detail list: it holds the news to show and five
 * commands, each of which fires one event of the parent's barEvents. The constructor tags the item
 * as audio_detail.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.news.detail.AudioDetailViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Head of the audio detail list (detail_list_audio_item): the news being played and the player
 * buttons, which the screen handles through the bar events.
 */
public class NewsDetailViewModel2 extends MultiItemViewModel<AudioDetailViewModel> {
    public ObservableField<NewsDetailEntity> newsEntity = new ObservableField<>();

    /**
     * Each lambda reads the parent viewModel when the command runs, not when the field is built.
     */
    public BindingCommand playCommand = new BindingCommand(() -> viewModel.barEvents.playPauseEvent.call());
    public BindingCommand prevCommand = new BindingCommand(() -> viewModel.barEvents.previousEvent.call());
    public BindingCommand nextCommand = new BindingCommand(() -> viewModel.barEvents.nextEvent.call());
    public BindingCommand checkCommand = new BindingCommand(() -> viewModel.barEvents.playModeEvent.call());
    public BindingCommand menuCommand = new BindingCommand(() -> viewModel.barEvents.playListEvent.call());

    public NewsDetailViewModel2(@NonNull AudioDetailViewModel viewModel, NewsDetailEntity entity) {
        super(viewModel);
        // The parent's current news wins, and the entity argument is used only when that value is
        // null. It is read once, so later changes don't reach newsEntity.
        NewsDetailEntity current = viewModel.uiEvents.newsDetail.getValue();
        newsEntity.set(current != null ? current : entity);
        multiItemType("audio_detail");
    }
}
