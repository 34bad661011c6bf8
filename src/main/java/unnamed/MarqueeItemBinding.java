/*
 * Binds a MarqueeViewModel to a root RelativeLayout holding an ImageView and a MarqueeView.
 * Setting the view model, or a change to its observed itemList, sets bits in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and re-registers the
 * itemList observer. It pushes the current list and click listener into the marquee, and it wires
 * the image's click command only when the view model itself changed or everything was invalidated.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.widget.MarqueeView;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public class MarqueeItemBinding extends ZaozhidaoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a change in itemList content, 0x2 a new view model and 0x4 a full
     * invalidation; the starting value -1 holds every bit until the constructor's invalidateAll
     * resets it to 0x4.
     */
    private long dirtyFlags = -1L;

    public MarqueeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root, 1 the image and 2 the marquee, which
        // matches the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private MarqueeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, which itemList uses under local field id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (MarqueeView) bindings[2]
            );
        this.imageView.setTag(null);
        this.marqueeView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18, the view model, is accepted; any other id returns false, so the
        // caller knows the value was not applied.
        if (18 == variableId) {
            setViewModel((MarqueeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MarqueeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemList((ObservableField<List<NewsDetailEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemList(ObservableField<List<NewsDetailEntity>> ViewModelItemList, int fieldId) {
        // Field id 0 means the whole observable value was replaced; other property ids are ignored
        // and leave the binding clean.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MarqueeViewModel.MarqueeClickListener itemClickListener = null;
        ObservableField<List<NewsDetailEntity>> viewModelItemList = null;
        List<NewsDetailEntity> viewModelItemListGet = null;
        MarqueeViewModel viewModel = this.viewModel;
        BindingCommand viewModelImageCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClickListener
                    itemClickListener = viewModel.itemClickListener;
                    // read viewModel.itemList
                    viewModelItemList = viewModel.itemList;
                }
                // Registering again on each pass drops the observer on a replaced itemList and
                // listens to the current one; a null list just removes the registration.
                updateRegistration(0, viewModelItemList);

                if (viewModelItemList != null) {
                    // read viewModel.itemList.get()
                    viewModelItemListGet = viewModelItemList.get();
                }
            // 0x6 covers a new view model or a full invalidation; a change to itemList alone (0x1)
            // leaves the image click handler as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageCommand
                            viewModelImageCommand = viewModel.imageCommand;
                        }
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelImageCommand, false);
            }
            // With a null view model, both the list and the listener reach the marquee as null.
            MarqueeNewsBinder.setTextData(this.marqueeView, viewModelItemListGet, itemClickListener);
        }
    }
 
}
