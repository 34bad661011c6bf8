/*
 * Wraps one ad as a detail-list item of type "detail_ad". It picks a display aspect ratio from the
 * ad's position and sends close and click taps to the parent view model's UI events.
 */
package unnamed;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;

public class DetailAdItemViewModel extends MultiItemViewModel<BaseDetailViewModel> {
    String position = "";
    public ObservableField<AdImageInfo> adInfo = new ObservableField<>();
    public ObservableField<Float> aspectRatio = new ObservableField<>();

    public DetailAdItemViewModel(BaseDetailViewModel BaseDetailViewModel, AdImageInfo adInfo, String position) {
        super(BaseDetailViewModel);
        multiItemType("detail_ad");
        this.position = position;
        this.adInfo.set(adInfo);
        // The bottom ratio is half the top one (3.56383 / 2 = 1.781915), so a bottom ad of the
        // same width is twice as tall. Any other position leaves aspectRatio null.
        if ("top".equals(position)) {
            this.aspectRatio.set(3.56383F);
        } else if ("bottom".equals(position)) {
            this.aspectRatio.set(1.781915F);
        }
    }

    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Posts this item's index in the parent's detailItems as it stands at tap time.
            viewModel.uiEvents.adCloseEvent.setValue(viewModel.detailItems.indexOf(DetailAdItemViewModel.this));
        }
    });
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.uiEvents.adClickEvent.setValue(adInfo.get());
        }
    });
}
