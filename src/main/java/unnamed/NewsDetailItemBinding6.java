/*
 * Binds a news list item showing an image, a title, a news label and an included bottom bar. The
 * listener and view model setters and two observed fields set bits in mDirtyFlags, and
 * executeBindings snapshots and clears those bits, refreshing only the affected views. The view
 * model's entity field supplies the title and the label, and the label's visibility depends on
 * whether it is null. The view model's click command goes on the row. The listener and view model
 * are handed down to the bottom bar, whose pending bindings run at the end of each pass.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;

public class NewsDetailItemBinding6 extends HomeBigImageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_SPARSE_ARRAY;

    /**
     * Bit 1 marks an included-binding change, 2 the entity field, 4 the listener, 8 the view model
     * and 16 a full rebind; the masks 26, 24 and 20 in executeBindings are 2|8|16, 8|16 and 4|16.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView newsLabelText;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The root view in slot 0 hosts the included layout_new_item_buttom, whose binding lands
        // in slot 3; the image in slot 4 has no expression and is mapped only so it can reach the
        // superclass.
        INCLUDES.setIncludes(0,
                new String[]{"layout_new_item_buttom"},
                new int[]{3}, new int[]{R.layout.layout_new_item_buttom});
        VIEW_SPARSE_ARRAY = new SparseIntArray();
        VIEW_SPARSE_ARRAY.put(R.id.iv, 4);
    }

    public NewsDetailItemBinding6(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES,
                VIEW_SPARSE_ARRAY));
    }

    private NewsDetailItemBinding6(BindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // The 2 is the count of observed fields: local id 0 routes to onChangeIncluded and local
        // id 1 to the entity field.
        super(bindingComponent, root, 2, (NewItemBottomBinding) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[1]);
        setContainedBinding(this.bottomBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newsLabelText = (TextView) bindings[2];
        this.newsLabelText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so every bound view is filled once before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone satisfies every mask tested in executeBindings, so a full rebind
            // touches all bound views.
            mDirtyFlags = 16;
        }
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts when the included bottom bar still has bindings to run.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two ids are accepted, one for the listener and one for the view model; any other id
        // returns false.
        if (13 == variableId) {
            setListener((ItemActionListener) variable);
        } else if (18 == variableId) {
            setViewModel((NewsDetailViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(ItemActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NewsDetailViewModel4 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleHost lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((NewItemBottomBinding) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(NewItemBottomBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> viewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemActionListener Listener = mListener;
        NewsDetailViewModel4 ViewModel = mViewModel;
        java.lang.String viewModelEntityNewsLabel = null;
        int viewModelEntityNewsLabelViewGONEViewVISIBLE = 0;
        ObservableField<NewsDetailEntity> viewModelEntity = null;
        com.calrivio.eveningnews.entity.NewsDetailEntity viewModelEntityJavaLangObjectNull = null;
        Spanned viewModelEntityHtmlName = null;
        BindingCommand viewModelClickCommand = null;
        boolean viewModelEntityNewsLabelIsNull = false;

        if ((dirtyFlags & 26) != 0) {

            if (ViewModel != null) {
                viewModelEntity = ViewModel.entity;
            }
            // Moves local field 1's listener onto the current entity field, or drops it when there
            // is no view model, so that later entity replacements mark bit 2.
            updateRegistration(1, viewModelEntity);


            if (viewModelEntity != null) {
                viewModelEntityJavaLangObjectNull = viewModelEntity.get();
            }



            // With no entity, the title and the label both stay null.
            if (viewModelEntityJavaLangObjectNull != null) {
                viewModelEntityHtmlName = viewModelEntityJavaLangObjectNull.getHtmlName();
                viewModelEntityNewsLabel = viewModelEntityJavaLangObjectNull.getNewsLabel();
            }

            viewModelEntityNewsLabelIsNull = (viewModelEntityNewsLabel) == (null);
            if ((dirtyFlags & 26) != 0) {
                if (viewModelEntityNewsLabelIsNull) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }


            // Example: a label of "Hot" gives VISIBLE with that text; a null label, including one
            // from a missing entity, gives GONE, so the label takes no space.
            viewModelEntityNewsLabelViewGONEViewVISIBLE = viewModelEntityNewsLabelIsNull ? View.GONE : View.VISIBLE;
        }
        // The click command is read only when the view model changed or on a full rebind; entity
        // changes alone leave it untouched.
        if ((dirtyFlags & 24) != 0) {

                if (ViewModel != null) {
                    viewModelClickCommand = ViewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 20) != 0) {

            // The listener reaches the bottom bar only when it changes or on a full rebind.
            this.bottomBinding.setListener(Listener);
        }
        if ((dirtyFlags & 24) != 0) {

            this.bottomBinding.setViewModel(ViewModel);
            // The row's root layout carries the view model's click command, and it is re-attached
            // whenever the view model changes.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 26) != 0) {

            TextBindingAdapter.setText(this.newsLabelText, viewModelEntityNewsLabel);
            this.newsLabelText.setVisibility(viewModelEntityNewsLabelViewGONEViewVISIBLE);
            // The title receives the entity's getHtmlName value, a Spanned, through the same text
            // adapter as the label.
            TextBindingAdapter.setText(this.titleView, viewModelEntityHtmlName);
        }
        // Runs the bottom bar's pending bindings after the listener and view model have been
        // handed to it.
        ViewDataBinding.executeBindingsOn(bottomBinding);
    }

}
