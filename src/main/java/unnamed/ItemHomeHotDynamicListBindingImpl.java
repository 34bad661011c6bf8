/*
 * Binds a hot-list item: the view model's item entity drives the cover image, two texts and the
 * cover's visibility, its observableItem list fills a RecyclerView, and titleOnClickCommand
 * handles taps on the title text. Change notifications and setViewModel only set bits in
 * dirtyFlags and request a rebind. executeBindings then snapshots and clears that mask,
 * re-registers observers on the item field and the list, and updates only the views tied to the
 * set bits. The RecyclerView's layout manager is installed only on a full invalidate, such as the
 * one the constructor performs.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.StyleCardEntity;
import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class ItemHomeHotDynamicListBindingImpl extends ItemHomeHotDynamicListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // rl_hot is found by its id and placed in slot 5, which the constructor passes on as the
        // RelativeLayout; it has no binding tag, so the constructor does not clear one.
        viewsWithIds.put(R.id.rl_hot, 5);
    }

    // views
    private final LinearLayout rootLayout2;

    /**
     * Bits: 0x1 item field, 0x2 observableItem list, 0x4 view model replaced, 0x8 full invalidate;
     * 0x10 and 0x20 are only set on the local copy to record which cover visibility was chosen.
     */
    private long dirtyFlags = -1;

    public ItemHomeHotDynamicListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ItemHomeHotDynamicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots registered through updateRegistration: the item
        // field and the observableItem list.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (BetterGesturesRecyclerView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.coverImage.setTag(null);

        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);

        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((NewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NewsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in the 0xd, 0xe and 0xc masks, so a new view model refreshes the texts,
            // image, list and click command, but keeps the layout manager, which needs 0x8.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x8, which every update mask contains, so the next pass
            // redoes everything, including the layout manager.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item field and slot 1 the observableItem list, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case (0):
                return onChangeViewModelItem((ObservableField<NewsDetailEntity>) object, fieldId);
            case (1):
                return onChangeViewModelObservableItem((ObservableList<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItem(ObservableField<NewsDetailEntity> ViewModelItem, int fieldId) {
        // Only fieldId 0, a whole-value change, counts; the list handler below follows the same
        // rule with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableItem(ObservableList<NewsDetailEntity> ViewModelObservableItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving mid-pass requests
        // another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // binding.viewModel
        NewsItemViewModel viewModel = mViewModel;
        // binding.viewModel.item.get().getName()
        java.lang.String viewModelItemGetName = null;
        // binding.viewModel.item.get().getStyleCard().getDetailLinkDispName()
        java.lang.String viewModelItemStyleCardDetailLinkDispName = null;
        // binding.viewModel.item.get().getStyleCard().getIcon()
        java.lang.String viewModelItemStyleCardIcon = null;
        // visibility of the cover image
        int coverImageVisibility = 0;
        // binding.viewModel.multiImageAdapter
        ItemBinding viewModelMultiImageAdapter = null;
        // binding.viewModel.observableItem
        ObservableList<NewsDetailEntity> viewModelObservableItem1 = null;
        // binding.viewModel.titleOnClickCommand
        BindingCommand viewModelTitleOnClickCommand = null;


        // Example: the item field is set on a bound view model, so the mask is 0x1. 0x1 & 0xd is
        // set, so the texts, cover and its visibility are recomputed, while 0x1 & 0xe and 0x1 &
        // 0xc are zero, so the adapter and click command are left as they are.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                // read binding.viewModel.item
                ObservableField<NewsDetailEntity> viewModelItem1 = viewModel != null ? viewModel.item : null;

                // Moves the slot-0 observer to the current item field so later set calls mark bit
                // 0x1.
                updateRegistration(0, viewModelItem1);

                // read binding.viewModel.item.get()
                NewsDetailEntity viewModelItemGet1 = viewModelItem1 != null ? viewModelItem1.get() : null;

                StyleCardEntity viewModelItemGetStyleCard = null;
                if (viewModelItemGet1 != null) {
                    viewModelItemGetStyleCard = viewModelItemGet1.getStyleCard();
                    viewModelItemGetName = viewModelItemGet1.getName();
                }

                // Icon and link name are read only when the entity has a style card; otherwise
                // they stay null, like the name when there is no entity.
                if (viewModelItemGetStyleCard != null) {
                    viewModelItemStyleCardIcon = viewModelItemGetStyleCard.getIcon();
                    viewModelItemStyleCardDetailLinkDispName = viewModelItemGetStyleCard.getDetailLinkDispName();
                }

                boolean iconEmpty = StringUtils.isEmpty(viewModelItemStyleCardIcon);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (iconEmpty) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // An empty icon hides the cover image with GONE; a non-empty one shows it.
                coverImageVisibility = iconEmpty ? View.GONE : View.VISIBLE;
            }


            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read binding.viewModel.multiImageAdapter
                    viewModelMultiImageAdapter = viewModel.multiImageAdapter;
                    // read binding.viewModel.observableItem
                    viewModelObservableItem1 = viewModel.observableItem;
                }

                // Observing the list itself means item insertions or removals mark 0x2 and rebind
                // the adapter.
                updateRegistration(1, viewModelObservableItem1);
            }

            // The command is a plain field with no observer, so it is read only on a new view
            // model or a full invalidate (0xc).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read binding.viewModel.titleOnClickCommand
                viewModelTitleOnClickCommand = viewModel.titleOnClickCommand;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            this.coverImage.setVisibility(coverImageVisibility);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.coverImage, viewModelItemStyleCardIcon, 0);
            // titleText shows the style card's link display name, and timeText shows the entity's
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemStyleCardDetailLinkDispName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelItemGetName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Orientation 0 is RecyclerView.HORIZONTAL, and the layout is not reversed.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter is rebuilt from the item binding and the list whenever either source
            // changes (0xe).
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelMultiImageAdapter, viewModelObservableItem1, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds taps on titleText to titleOnClickCommand, which is null when there is no view
            // model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelTitleOnClickCommand, false);
        }
    }
}
