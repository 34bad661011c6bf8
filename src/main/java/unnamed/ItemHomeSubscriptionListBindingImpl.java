/*
 * Data-binding class for a subscription list item, binding an icon, a name, a subscribe button and
 * a recycler view to a SubscriptionItemViewModel. Changes are tracked as bits in dirtyFlags: 0x1
 * for the entity field, 0x2 for the items list, 0x4 for a new view model and 0x8 for full
 * invalidation. Observers on the entity and list report through onFieldChange, while setters and
 * invalidation request a rebind. executeBindings consumes the bits and updates only the views
 * whose inputs changed.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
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
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class ItemHomeSubscriptionListBindingImpl extends NewsDetailItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rl_hot has no binding expression but still needs a slot, index 5, in the array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.rl_hot, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ItemHomeSubscriptionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 6 views. Index 0 is the root layout, 1 to 4 are the bound views,
        // and 5 is rl_hot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeSubscriptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching registration ids 0 (entity) and 1
        // (items) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (BetterGesturesRecyclerView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.ivIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvHot.setTag(null);
        this.tvSubscribe.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every group, including the layout-manager setup
        // that only bit 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone matches every mask tested in
            // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is handled; any other id returns false so the caller knows it was
        // not applied.
        if (18 == variableId) {
            setViewModel((SubscriptionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SubscriptionItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field ids 0 and 1 are the ids passed to updateRegistration in
                // executeBindings.
                return onChangeViewModelItem((ObservableField<NewsDetailEntity>) object, fieldId);
            case 1:
                return onChangeViewModelObservableItem((ObservableList<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItem(ObservableField<NewsDetailEntity> viewModelItem, int fieldId) {
        // Only fieldId 0 marks the entity dirty; other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableItem(ObservableList<NewsDetailEntity> viewModelObservableItem, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        int viewModelItemIconVisibility = 0;
        ObservableList viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        String viewModelItemName = null;
        BindingCommand viewModelSubscribeCommand = null;
        ObservableField<NewsDetailEntity> viewModelItem = null;
        SubscriptionItemViewModel viewModel = mViewModel;
        String viewModelItemIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the icon and name depend on the entity, the view model or
            // full invalidation, but not on the items list.
            long itemDirtyFlags = dirtyFlags & 0xdL;
            if (itemDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelItem = viewModel.entity;
                }
                // Re-registering on each pass moves the observer to the current entity field, or
                // drops it when the view model is null.
                updateRegistration(0, viewModelItem);

                NewsDetailEntity viewModelItemValue = viewModelItem != null ? viewModelItem.get() : null;
                StyleCardEntity viewModelItemStyleCard = null;
                if (viewModelItemValue != null) {
                    viewModelItemStyleCard = viewModelItemValue.getStyleCard();
                    viewModelItemName = viewModelItemValue.getName();
                }
                if (viewModelItemStyleCard != null) {
                    viewModelItemIcon = viewModelItemStyleCard.getIcon();
                }

                boolean viewModelItemIconEmpty = StringUtils.isEmpty(viewModelItemIcon);
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= viewModelItemIconEmpty ? 0x20L : 0x10L;
                }
                // the icon is hidden when the style card has none
                viewModelItemIconVisibility = viewModelItemIconEmpty ? View.GONE : View.VISIBLE;
            }
            // 0xe is 0x2|0x4|0x8, so a new list instance or a new view model rebinds the adapter,
            // while an entity change alone does not.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItems = viewModel.items;
                }
                updateRegistration(1, viewModelItems);
            }
            // 0xc is 0x4|0x8, so the command is re-read only when the view model changes.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelSubscribeCommand = viewModel.subscribeCommand;
            }
        }
        // Example: after setViewModel only 0x4 is set, so this block, the adapter and the command
        // run, but the layout manager is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivIcon.setVisibility(viewModelItemIconVisibility);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.ivIcon, viewModelItemIcon, 0);
            TextBindingAdapter.setText(this.tvName, viewModelItemName);
        }
        // Only a full invalidation, such as the one from the constructor, sets the layout manager,
        // using orientation argument 0 with reversal off.
        if ((dirtyFlags & 0x8L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvHot,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvHot, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSubscribe, viewModelSubscribeCommand, false);
        }
    }
}
