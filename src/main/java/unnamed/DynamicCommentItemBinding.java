/*
 * Data binding for a comment item that pushes the view model's entity texts, grid column count,
 * image list and comment-count visibility into its views. Setting the view model or changing an
 * observed field only ORs a bit into dirtyFlags and requests a rebind. executeBindings then copies
 * and clears that mask under the lock, re-registers listeners on the observables it reads, and
 * updates only the views whose bits are set. The included content layout receives the same view
 * model and lifecycle owner and is flushed at the end of each pass, while clicks on textView come
 * back through _internalCallbackOnClick.
 */
package unnamed;


import com.calrivio.eveningnews.binding.gridview.GridViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.widget.MyGridView;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class DynamicCommentItemBinding extends ItemDynamicDetailMultiGraphBinding implements IndexedClickListener.ClickCallback {

    /**
     * Seven bound views; slot 1 holds an included dynamic_detail_comm_content_layout, and that
     * include's binding is placed in slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"dynamic_detail_comm_content_layout"}, new int[]{6}, new int[]{R.layout.dynamic_detail_comm_content_layout});
        // No views are looked up by id here, so every bound view is found through its layout tag.
        viewsWithIds = null;
    }

    // views
    private final LinearLayout headerLayout;
    private final LinearLayout footerLayout;
    private final DynamicCommentContentBinding includedContent;
    private final MyGridView gridView;
    private final TextView commentCountView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 entity, 0x2 observableType, 0x4 observableItem, 0x8 obShowCommmentTextView, 0x10
     * view model replaced, 0x20 full invalidate. It starts at -1 (all bits) until the
     * constructor's invalidateAll overwrites it.
     */
    private long dirtyFlags = -1;

    public DynamicCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    /**
     * The bindings array is indexed by the layout's tag numbers; each view's tag is cleared with
     * setTag(null) once the view has been captured.
     */
    private DynamicCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding registers through updateRegistration
        // (entity, observableType, observableItem, obShowCommmentTextView).
        super(bindingComponent, root, 4
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.includedContent = (DynamicCommentContentBinding) bindings[6];
        // Attaches the included content binding to this one; invalidateAll, hasPendingBindings,
        // executeBindings and setLifecycleOwner below all forward to it as well.
        setContainedBinding(this.includedContent);
        this.gridView = (MyGridView) bindings[3];
        this.gridView.setTag(null);
        this.commentCountView = (TextView) bindings[5];
        this.commentCountView.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Built once with this binding as its ClickCallback, so the listener never changes and
        // only needs attaching on a full invalidate (bit 0x20).
        this.clickListener = new IndexedClickListener(this, 1);
        // Replaces the initial -1 with 0x20 so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (18 == variableId) {
            setViewModel((DynamicCommentImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DynamicCommentImagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of every update mask (0x31, 0x32, 0x34, 0x38, 0x30), so a new view
            // model refreshes all views, but not the click listener guarded by 0x20 alone.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone is already in every mask and makes any
            // pending bits redundant.
            dirtyFlags = 0x20L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings
        // flushes it.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 entity, 1
        // observableType, 2 observableItem, 3 obShowCommmentTextView. Returning true tells the
        // framework a rebind is needed.
        switch (localFieldId) {
            case (0):
                return onChangeViewModelEntity((ObservableField<DynamicCommentEntity>) object, fieldId);
            case (1):
                return onChangeViewModelObservableType((ObservableField<Integer>) object, fieldId);
            case (2):
                return onChangeViewModelObservableItem((ObservableList<String>) object, fieldId);
            case (3):
                return onChangeViewModelObShowCommmentTextView((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<DynamicCommentEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0, the id used for a whole-value change, marks the field dirty; any other
        // property id is ignored. The three handlers below follow the same rule with their own
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableType(ObservableField<Integer> ViewModelObservableType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableItem(ObservableList<String> ViewModelObservableItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObShowCommmentTextView(ObservableField<Boolean> ViewModelObShowCommmentTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        DynamicCommentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is not checked because textView's listener is the only one routed here; with no
        // view model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onThemeClick();
        }
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared together under the lock, so a change arriving during
        // this pass sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        DynamicCommentImagesViewModel viewModel = mViewModel;
        // viewModel.entity.getThemeName()
        java.lang.String viewModelEntityThemeName = null;
        // viewModel.entity.getContent()
        java.lang.String viewModelEntityContent = null;
        // viewModel.entity.getCommentNum()
        java.lang.String viewModelEntityGetCommentNum = null;
        // viewModel.multiImageAdapter
        ItemBinding viewModelMultiImageAdapter = null;
        // viewModel.observableItem
        ObservableList<String> viewModelObservableItem = null;
        // safeUnbox(viewModel.observableType.get())
        int viewModelObservableTypeGetInt = 0;
        // visibility of the theme name
        int themeNameVisibility = 0;
        // visibility of the comment count
        int commentCountVisibility = 0;


        // When a block is skipped, its local results keep their defaults (null, 0), and each view
        // update below uses the same mask as the block that computed its value. Example: only
        // observableType changed, so the mask is 0x2; 0x2 & 0x31 and 0x2 & 0x34 are zero, but 0x2
        // & 0x32 is set, so only the grid's column count and spacing are refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.entity
                ObservableField<DynamicCommentEntity> viewModelEntity = viewModel != null ? viewModel.entity : null;

                // Moves the slot-0 observer onto the current entity field, releasing any previous
                // one, so later set calls reach onChangeViewModelEntity.
                updateRegistration(0, viewModelEntity);

                // read viewModel.entity.get()
                DynamicCommentEntity viewModelEntityGet = viewModelEntity != null ? viewModelEntity.get() : null;

                if (viewModelEntityGet != null) {

                    viewModelEntityContent = viewModelEntityGet.getContent();

                    viewModelEntityGetCommentNum = viewModelEntityGet.getCommentNum();

                    viewModelEntityThemeName = viewModelEntityGet.getThemeName();
                }

                // An empty theme name hides textView with GONE; with no view model or no entity,
                // the name stays null.
                boolean themeNameEmpty = StringUtils.isEmpty(viewModelEntityThemeName);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (themeNameEmpty) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                themeNameVisibility = themeNameEmpty ? View.GONE : View.VISIBLE;
            }


            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.multiImageAdapter
                    viewModelMultiImageAdapter = viewModel.multiImageAdapter;
                    // read viewModel.observableItem
                    viewModelObservableItem = viewModel.observableItem;
                }

                // Slot 2 observes the image list itself, so inserting or removing images marks bit
                // 0x4 and rebinds the grid adapter.
                updateRegistration(2, viewModelObservableItem);
            }


            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.observableType
                ObservableField<Integer> viewModelObservableType = viewModel != null ? viewModel.observableType : null;

                updateRegistration(1, viewModelObservableType);

                // safeUnbox turns a null field or a null value into 0, and that value becomes the
                // grid's column count.
                viewModelObservableTypeGetInt = ViewDataBinding.safeUnbox(viewModelObservableType != null ? viewModelObservableType.get() : null);
            }


            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.obShowCommmentTextView
                ObservableField<Boolean> viewModelObShowCommmentTextView = viewModel != null ? viewModel.obShowCommmentTextView : null;

                updateRegistration(3, viewModelObShowCommmentTextView);

                // A null flag unboxes to false, so the comment count stays hidden unless
                // obShowCommmentTextView holds true.
                boolean viewModelObShowCommmentTextViewGet = ViewDataBinding.safeUnbox(viewModelObShowCommmentTextView != null ? viewModelObShowCommmentTextView.get() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelObShowCommmentTextViewGet) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                commentCountVisibility = viewModelObShowCommmentTextViewGet ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // The included layout only takes the view model, so it is updated on a new view model
            // or a full invalidate (0x30), not on field changes.
            this.includedContent.setViewModel(viewModel);
        }

        if ((dirtyFlags & 0x32L) != 0) {

            this.gridView.setNumColumns(viewModelObservableTypeGetInt);
            GridViewAdapter.setMarginSpacing(this.gridView, viewModelObservableTypeGetInt);
        }

        if ((dirtyFlags & 0x34L) != 0) {

            // Rebinds the grid's adapter from the item binding and the image list whenever either
            // the list or the view model changes (0x34).
            BindingCollectionAdapters.setAdapter(this.gridView, viewModelMultiImageAdapter, null, viewModelObservableItem, null, 0, null, null);
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // commentCountView takes its text from getCommentNum, while its visibility follows the
            // separate 0x38 flag below.
            TextBindingAdapter.setText(this.commentCountView, viewModelEntityGetCommentNum);
            TextBindingAdapter.setText(this.textView, viewModelEntityThemeName);
            this.textView.setVisibility(themeNameVisibility);
            TextBindingAdapter.setText(this.textView2, viewModelEntityContent);
        }

        if ((dirtyFlags & 0x38L) != 0) {

            this.commentCountView.setVisibility(commentCountVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.textView.setOnClickListener(clickListener);

        }
        // Runs the included layout's pending bindings at the end of every pass, after its view
        // model was set above.
        ViewDataBinding.executeBindingsOn(includedContent);

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding, so both use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedContent.setLifecycleOwner(lifecycleOwner);
    }
}
