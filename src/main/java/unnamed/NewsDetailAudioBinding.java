/*
 * Concrete data binding for an audio news item that fills its parent binding's views from a view
 * model. A 14-slot bindings array is mapped from the root, the content of the view model's
 * observed news entity is rendered as HTML into durationView, and the view model's five commands
 * become click handlers on the play, menu, check, previous and next views. The mDirtyFlags bits,
 * guarded by synchronizing on this, record an entity change (1), a new view model (2) and a full
 * invalidation (4); setters and change callbacks set bits and request a rebind, and
 * executeBindings consumes them.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.mediasession.ui.MediaSeekBar;
import com.calrivio.eveningnews.widget.MarqueeTextView;
import androidx.databinding.DataBindingComponent;
import com.ralronor.BR;

public class NewsDetailAudioBinding extends DetailListAudioItemBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Views without binding expressions are located by id and stored at slots 7 to 13; slot 0
        // is the root and slots 1 to 6 are the views that carry bindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.ralronor.R.id.cover_iv, 7);
        VIEWS_WITH_IDS.put(com.ralronor.R.id.title_tv, 8);
        VIEWS_WITH_IDS.put(com.ralronor.R.id.audio_topic_btn, 9);
        VIEWS_WITH_IDS.put(com.ralronor.R.id.publish_time_tv, 10);
        VIEWS_WITH_IDS.put(com.ralronor.R.id.seekbar_audio, 11);
        VIEWS_WITH_IDS.put(com.ralronor.R.id.tv_play_time, 12);
        VIEWS_WITH_IDS.put(com.ralronor.R.id.tv_total_time, 13);
    }

    public NewsDetailAudioBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the total slot count: the root, six bound views and seven id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private NewsDetailAudioBinding(DataBindingComponent bindingComponent, View root , Object[] bindings) {
        // Each slot is cast to the view type the parent constructor expects in that position; 1 is
        // the number of observable fields this binding registers, matching the single registration
        // slot 0 used in executeBindings.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (CheckBox) bindings[1]
                , (TextView) bindings[10]
                , (MediaSeekBar) bindings[11]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (MarqueeTextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
        );
        // Starts with every bit set; the invalidateAll call at the end replaces this with 4.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.durationView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.checkBox.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.setRootTag(root );
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both mask tests in executeBindings (4 & 7 = 4 and 4 & 6 = 4), so
            // the text and all click commands are rebound.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; bits are cleared only at the start of
            // executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((NewsDetailViewModel2) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(NewsDetailViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 passes both masks: 2 & 7 = 2 refreshes the content text and 2 & 6 = 2 rewires
            // all five click commands.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelMNewsDetailEntity((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMNewsDetailEntity(ObservableField<NewsDetailEntity> MNewsDetailEntity, int fieldId) {
        // Only field id 0 marks the entity dirty; any other id reports no change.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 1 passes only the 7 mask (1 & 6 = 0), so an entity change re-renders the
                // text without touching the click handlers.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        ObservableField<NewsDetailEntity> ViewModelmNewsDetailEntity = null;
        BindingCommand ViewModelplayCommand = null;
        NewsDetailEntity mNewsDetailEntityGet = null;
        BindingCommand ViewModelmenuCommand = null;
        Spanned JavaLangStringContent = null;
        long dirtyFlags = 0L;
        BindingCommand ViewModelcheckCommand = null;
        BindingCommand ViewModelnextCommand = null;
        BindingCommand ViewModelprevCommand = null;
        // Copies and resets the flags under the lock, so a change arriving while bindings run sets
        // fresh bits that stay pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewsDetailViewModel2 ViewModel = this.viewModel;

        if ((dirtyFlags & 7L) != 0L) {
            // With a null view model every value stays null, so the click commands are cleared and
            // the text is built from null content.
            if (ViewModel != null) {
                ViewModelmNewsDetailEntity = ViewModel.newsEntity;
            }

            // Registers the observed field in slot 0, replacing any earlier registration, so its
            // changes come back through onFieldChange with localFieldId 0.
            this.updateRegistration(0, ViewModelmNewsDetailEntity);
            if (ViewModelmNewsDetailEntity != null) {
                // read MNewsDetailEntity.get()
                mNewsDetailEntityGet = ViewModelmNewsDetailEntity.get();
            }

            // read NewsDetailEntity.getContent()
            JavaLangStringContent = Html.fromHtml(mNewsDetailEntityGet != null ? mNewsDetailEntityGet.getContent() : null);
        }

        if ((dirtyFlags & 6L) != 0L) {
            if (ViewModel != null) {
                ViewModelplayCommand = ViewModel.playCommand;
                ViewModelmenuCommand = ViewModel.menuCommand;
                ViewModelcheckCommand = ViewModel.checkCommand;
                ViewModelprevCommand = ViewModel.prevCommand;
                ViewModelnextCommand = ViewModel.nextCommand;
            }

        }

        if ((dirtyFlags & 7L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, JavaLangStringContent);
        }

        if ((dirtyFlags & 6L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playIcon, ViewModelplayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuIcon, ViewModelmenuCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.checkBox, ViewModelcheckCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.prevButton, ViewModelprevCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextButton, ViewModelnextCommand, false);
        }
    }
}
