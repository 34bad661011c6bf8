/*
 * Binds a news item layout to a BaseDetailViewModel and an AdListener: it shows the entity's name
 * and news label, hides the label when absent, feeds the view model's url list to a RecyclerView
 * and wires the root click command. Setters and observer callbacks only OR bits into dirtyFlags
 * and request a rebind. executeBindings takes and clears them under the lock and refreshes only
 * the views whose inputs changed. Bit 1 is the included layout, 2 the entity field, 4 the url
 * list, 0x10 the listener, 0x20 the view model and 0x40 a full invalidation.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.CoverImagesInfo;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class NewsDetailItemBinding4 extends ItemHomeMultiGraphBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    static {
        // Five binding slots: the root at 0, title at 1, RecyclerView at 2, label at 3, and
        // layout_new_item_buttom included at 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
            new String[]{"layout_new_item_buttom"},
            new int[]{4},
            new int[]{R.layout.layout_new_item_buttom});
        // No views are located by id alone, so mapBindings gets no id table.
        viewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    private final TextView newsLabelView;

    /**
     * All bits are set at first, so the binding counts as pending until the constructor's
     * invalidateAll replaces them with 0x40.
     */
    private long dirtyFlags = -1L;

    public NewsDetailItemBinding4(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            5,
            includedLayouts,
            viewsWithIds));
    }

    private NewsDetailItemBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 is the local field count, matching ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root,
            3
            , (NewItemBottomBinding) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
        );

        this.setContainedBinding(this.includedLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsLabelView = (TextView) bindings[3];
        this.newsLabelView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    private boolean onChangeViewModelEntity(final ObservableField<NewsDetailEntity> localFieldentity, final int field) {
        // Only field id 0, a whole-object change, dirties the binding; other ids are reported
        // unhandled.
        if (field != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 2;

            return true;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;

        // Ids 13, 18 and 11 select listener, view model and item; 13 and 18 are the ids their
        // setters announce through notifyPropertyChanged, and any other id returns false.
        if (13 == variableId) {
            this.setListener((AdListener) variable);
        } else if (18 == variableId) {
            this.setViewModel((BaseDetailViewModel) variable);
        } else if (11 == variableId) {
            this.setItem((CoverImagesInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private boolean onChangeIncluded(final NewItemBottomBinding lcIncluded, final int field) {
        if (field != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 1;

            return true;
        }
    }

    private boolean onChangeViewModelObservableItem(final androidx.databinding.ObservableList<CoverImagesInfo> localFieldobservableItem, final int field) {
        if (field != 0) {
            return false;
        }

        synchronized(this) {
            dirtyFlags |= 4;

            return true;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case  0 :
                return onChangeIncluded((NewItemBottomBinding) object, fieldId);
            case  1 :
                return onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
            case  2 :
                return onChangeViewModelObservableItem((androidx.databinding.ObservableList<CoverImagesInfo>) object, fieldId);
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x40 sits in every mask checked by executeBindings, so all views
            // plus the included layout's listener and view model are bound again.
            dirtyFlags = 64;
        }

        includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (includedLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(final BaseDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, since a new view model can change the entity, the
            // list, the click command and the included layout's view model.
            dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setItem(final CoverImagesInfo item) {
        // Only stores the item: no bit is set and no rebind is requested.
        this.item = item;
    }

    @Override
    public void setListener(final AdListener listener) {
        this.listener = listener;
        synchronized(this) {
            // 0x10 only reaches the 0x50 check, which passes the listener on to the included
            // layout.
            dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change during binding sets fresh bits for another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final AdListener listener = this.listener;
        final BaseDetailViewModel viewModel = this.viewModel;
        int viewModelEntityNewsLabelViewGONEViewVISIBLE = 0;
        String viewModelEntityNewsLabel = null;
        String viewModelEntityName = null;
        ItemBinding viewModelRecyclerViewItemBinding = null;
        androidx.databinding.ObservableList viewModelObservableItem = null;
        ObservableField<NewsDetailEntity> viewModelEntity = null;
        AdItemViewModel viewModelUiEvents = null;
        NewsDetailEntity viewModelEntityValue = null;
        BindingCommand viewModelClickCommand = null;
        boolean viewModelEntityNewsLabelViewGONE = false;

        // 0x66 covers entity (2), list (4), view model (0x20) and invalidation (0x40), and the
        // inner checks narrow it per input; a listener change (0x10) alone skips all view-model
        // reads.
        if ((dirtyFlags & 0x66L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    viewModelEntity = viewModel.newsEntity;
                }
                // Points local field 1 at the current entity field so its changes call
                // onChangeViewModelEntity; null drops the earlier registration.
                this.updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    viewModelEntityValue = viewModelEntity.get();
                }


                if (viewModelEntityValue != null) {
                    viewModelEntityName = viewModelEntityValue.getName();
                    viewModelEntityNewsLabel = viewModelEntityValue.getNewsLabel();
                }

                // the label is hidden when the entity has no news label
                viewModelEntityNewsLabelViewGONE = (viewModelEntityNewsLabel) == (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelEntityNewsLabelViewGONE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Example: a null label, including when there is no view model or entity, gives
                // GONE; a label such as "Hot" gives VISIBLE.
                viewModelEntityNewsLabelViewGONEViewVISIBLE = ((viewModelEntityNewsLabelViewGONE) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    viewModelRecyclerViewItemBinding = viewModel.barEvents;
                    viewModelObservableItem = viewModel.url;
                    viewModelUiEvents = viewModel.uiEvents;
                }
                // Local field 2 now observes the url list, so list changes set bit 4 and rebuild
                // the adapter.
                this.updateRegistration(2, viewModelObservableItem);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {
            this.includedLayout.setListener(listener);
        }
        // On a new view model the included layout receives it too, and the root's click command is
        // bound again from it.
        if ((dirtyFlags & 0x60L) != 0) {
            this.includedLayout.setViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextBindingAdapter.setText(this.newsLabelView, viewModelEntityNewsLabel);
            this.newsLabelView.setVisibility(viewModelEntityNewsLabelViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.titleText, viewModelEntityName);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The adapter inputs come from barEvents, the url list and uiEvents; the three
            // trailing nulls leave item ids, view-holder factory and diff config unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelRecyclerViewItemBinding, viewModelObservableItem, viewModelUiEvents, null, null, null);
        }

        // The included layout's own pending bindings run last on every pass, regardless of the
        // bits here.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
