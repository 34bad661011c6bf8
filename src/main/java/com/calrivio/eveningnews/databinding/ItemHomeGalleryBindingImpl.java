/*
 * Binds a gallery news item: a viewModel and a click listener feed a title text, three image views
 * and an included bottom layout. Each setter or observed change sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings takes and clears those bits, then reads the entity from the
 * viewModel. It uses the image count to decide which of the three slots have data, and passes each
 * slot's width, height and url to the image adapter. The listener and viewModel are also forwarded
 * to the included binding, which is executed last.
 */
package com.calrivio.eveningnews.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calrivio.eveningnews.entity.ImageCollectionEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.interfaces.OnNewsItemClick;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.GalleryItemViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemHomeGalleryBindingImpl extends ItemHomeGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array holds 7 entries because mapBindings fills 7 view slots; the root (slot 0)
        // includes layout_new_item_buttom, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_new_item_buttom"}, new int[]{5}, new int[]{R.layout.layout_new_item_buttom});
        sViewsWithIds = new SparseIntArray();
        // ll_gallery has an id but no expressions, so it gets its own slot 6 only so the
        // superclass constructor can receive it.
        sViewsWithIds.put(R.id.ll_gallery, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 7 views and the included
        // binding, indexed as declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHomeGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the included binding and slot 1
        // is viewModel.entity, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        // Links the included binding to this one as its container, before any binding work runs.
        setContainedBinding(this.included);
        // The tags were only markers that mapBindings used to find these views; now that the
        // fields hold the views, the tags are cleared.
        this.ivItemFirst.setTag(null);
        this.ivItemSecond.setTag(null);
        this.ivItemThird.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings writes every view once the fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask executeBindings tests (0x1a, 0x14 and 0x18), so this
            // single bit reruns every branch. It replaces the all-ones start value instead of
            // OR-ing into it.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, because its views are not covered by this
        // object's flags.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is either a local dirty bit or unfinished work in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id. Unknown ids return false so the caller knows this layout has no
        // such variable.
        if (BR.listener == variableId) {
            setListener((com.calrivio.eveningnews.interfaces.OnNewsItemClick) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.GalleryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.calrivio.eveningnews.interfaces.OnNewsItemClick Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x4 appears only in mask 0x14, so a new listener only reforwards it to the
            // included binding and touches no image or title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.GalleryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in masks 0x18 and 0x1a, so a new viewModel reruns the click command, the
            // included viewModel and the whole entity and image path.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe lifecycle-aware data.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Slot 1 is registered by updateRegistration(1,
        // ...) in executeBindings. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding) object, fieldId);
            case 1:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.calrivio.eveningnews.databinding.LayoutNewItemButtomBinding Included, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 is not part of any mask tested in executeBindings; the included
                    // views refresh through executeBindingsOn at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.calrivio.eveningnews.entity.NewsDetailEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 is in 0x1a, so a new entity value reruns the title and image path
                    // but not the click or listener branches.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned viewModelEntityHtmlName = null;
        BindingCommand viewModelItemClick = null;
        OnNewsItemClick listener = mListener;
        GalleryItemViewModel viewModel = mViewModel;
        ObservableField<NewsDetailEntity> viewModelEntity = null;
        NewsDetailEntity viewModelEntityGet = null;
        List<ImageCollectionEntity> viewModelEntityGetImages = null;
        int viewModelEntityGetImagesSize = 0;
        boolean hasFirstImage = false;
        boolean hasSecondImage = false;
        boolean hasThirdImage = false;
        List<ImageCollectionEntity> viewModelEntityImages = null;
        ImageCollectionEntity firstImage = null;
        ImageCollectionEntity secondImage = null;
        ImageCollectionEntity thirdImage = null;
        String firstImageUrl = null;
        String secondImageUrl = null;
        String thirdImageUrl = null;
        int firstImageWidth = 0;
        int secondImageWidth = 0;
        int thirdImageWidth = 0;
        int firstImageHeight = 0;
        int secondImageHeight = 0;
        int thirdImageHeight = 0;
        String firstUrl = null;
        String secondUrl = null;
        String thirdUrl = null;
        int firstWidth = 0;
        int secondWidth = 0;
        int thirdWidth = 0;
        int firstHeight = 0;
        int secondHeight = 0;
        int thirdHeight = 0;

        // 0x1a = entity (0x2) | viewModel (0x8) | invalidateAll (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                // itemClick is read only when the viewModel itself changed or everything was
                // invalidated, not on a mere entity change.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Moves the observation to the current entity field, or drops it when that field
                // is null, so a later set() on the field reaches onChangeViewModelEntity.
                updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With a null entity the title stays null and the image count stays 0.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().htmlName
                    viewModelEntityHtmlName = viewModelEntityGet.getHtmlName();
                    // read viewModel.entity.get().images
                    viewModelEntityGetImages = viewModelEntityGet.getImages();
                }


                // read viewModel.entity.get().images.size()
                if (viewModelEntityGetImages != null) {
                    // A null images list leaves the size at 0, so all three slots come out empty.
                    viewModelEntityGetImagesSize = viewModelEntityGetImages.size();
                }


                // read viewModel.entity.get().images.size() > 2
                hasThirdImage = (viewModelEntityGetImagesSize) > (2);
                // read viewModel.entity.get().images.size() > 0
                hasFirstImage = (viewModelEntityGetImagesSize) > (0);
                // read viewModel.entity.get().images.size() > 1
                hasSecondImage = (viewModelEntityGetImagesSize) > (1);
            // each image slot reads its height, width and url only when the image exists
            if((dirtyFlags & 0x1aL) != 0) {
                // Each slot sets either three "present" bits (height, width and url reads) or
                // three "absent" bits in the local copy. No later mask includes an absent bit, so
                // those bits only record the choice. For the third slot, 0x40 gates the height,
                // 0x1000 the width and 0x10000 the url.
                if(hasThirdImage) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(hasFirstImage) {
                        // For the first slot, 0x400 gates the height, 0x40000 the width and
                        // 0x400000 the url.
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(hasSecondImage) {
                        // For the second slot, 0x100 gates the height, 0x4000 the width and
                        // 0x100000 the url.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // 0x555540 is the union of the nine present bits, so the images list is read again only
        // when at least one slot exists.
        if ((dirtyFlags & 0x555540L) != 0) {

                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().images
                    viewModelEntityImages = viewModelEntityGet.getImages();
                }

            // 0x440400 is the first slot's three bits, set only when the size is above 0, so
            // get(0) stays in range. Example: with 1 image, get(1) and get(2) are never called.
            if ((dirtyFlags & 0x440400L) != 0) {

                    if (viewModelEntityImages != null) {
                        // read viewModel.entity.get().images[0]
                        firstImage = viewModelEntityImages.get(0);
                    }
                    if ((dirtyFlags & 0x400000L) != 0 && firstImage != null) {
                        // read viewModel.entity.get().images[0].url
                        firstImageUrl = firstImage.getUrl();
                    }
                    if ((dirtyFlags & 0x40000L) != 0 && firstImage != null) {
                        // read viewModel.entity.get().images[0].width
                        firstImageWidth = firstImage.getWidth();
                    }
                    if ((dirtyFlags & 0x400L) != 0 && firstImage != null) {
                        // read viewModel.entity.get().images[0].height
                        firstImageHeight = firstImage.getHeight();
                    }
            }
            // 0x104100 is the second slot's bits, set only when the size is above 1.
            if ((dirtyFlags & 0x104100L) != 0) {

                    if (viewModelEntityImages != null) {
                        // read viewModel.entity.get().images[1]
                        secondImage = viewModelEntityImages.get(1);
                    }
                    if ((dirtyFlags & 0x100000L) != 0 && secondImage != null) {
                        // read viewModel.entity.get().images[1].url
                        secondImageUrl = secondImage.getUrl();
                    }
                    if ((dirtyFlags & 0x100L) != 0 && secondImage != null) {
                        // read viewModel.entity.get().images[1].height
                        secondImageHeight = secondImage.getHeight();
                    }
                    if ((dirtyFlags & 0x4000L) != 0 && secondImage != null) {
                        // read viewModel.entity.get().images[1].width
                        secondImageWidth = secondImage.getWidth();
                    }
            }
            // 0x11040 is the third slot's bits, set only when the size is above 2.
            if ((dirtyFlags & 0x11040L) != 0) {

                    if (viewModelEntityImages != null) {
                        // read viewModel.entity.get().images[2]
                        thirdImage = viewModelEntityImages.get(2);
                    }
                    if ((dirtyFlags & 0x10000L) != 0 && thirdImage != null) {
                        // read viewModel.entity.get().images[2].url
                        thirdImageUrl = thirdImage.getUrl();
                    }
                    if ((dirtyFlags & 0x40L) != 0 && thirdImage != null) {
                        // read viewModel.entity.get().images[2].height
                        thirdImageHeight = thirdImage.getHeight();
                    }
                    if ((dirtyFlags & 0x1000L) != 0 && thirdImage != null) {
                        // read viewModel.entity.get().images[2].width
                        thirdImageWidth = thirdImage.getWidth();
                    }
            }
        }

        // Missing slots get 0 and "" instead of values read from the list. Example: with 1 image,
        // the second and third views receive width 0, height 0 and url "".
        if ((dirtyFlags & 0x1aL) != 0) {

                // read (viewModel.entity.get().images.size() > 2) ? viewModel.entity.get().images[2].height : 0
                thirdHeight = (hasThirdImage) ? (thirdImageHeight) : (0);
                // read (viewModel.entity.get().images.size() > 1) ? viewModel.entity.get().images[1].height : 0
                secondHeight = (hasSecondImage) ? (secondImageHeight) : (0);
                // read (viewModel.entity.get().images.size() > 0) ? viewModel.entity.get().images[0].height : 0
                firstHeight = (hasFirstImage) ? (firstImageHeight) : (0);
                // read (viewModel.entity.get().images.size() > 2) ? viewModel.entity.get().images[2].width : 0
                thirdWidth = (hasThirdImage) ? (thirdImageWidth) : (0);
                // read (viewModel.entity.get().images.size() > 1) ? viewModel.entity.get().images[1].width : 0
                secondWidth = (hasSecondImage) ? (secondImageWidth) : (0);
                // read (viewModel.entity.get().images.size() > 2) ? viewModel.entity.get().images[2].url : ""
                thirdUrl = (hasThirdImage) ? (thirdImageUrl) : ("");
                // read (viewModel.entity.get().images.size() > 0) ? viewModel.entity.get().images[0].width : 0
                firstWidth = (hasFirstImage) ? (firstImageWidth) : (0);
                // read (viewModel.entity.get().images.size() > 1) ? viewModel.entity.get().images[1].url : ""
                secondUrl = (hasSecondImage) ? (secondImageUrl) : ("");
                // read (viewModel.entity.get().images.size() > 0) ? viewModel.entity.get().images[0].url : ""
                firstUrl = (hasFirstImage) ? (firstImageUrl) : ("");
        }
        // 0x14 means the listener changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {

            this.included.setListener(listener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.included.setViewModel(viewModel);
            // Wires a click on the whole item root to the viewModel's itemClick command, which is
            // null when there is no viewModel.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each image view gets its slot's width, height and url as computed above, so empty
            // slots receive the defaults.
            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageWidthHeight(this.ivItemFirst, firstWidth, firstHeight, 1.0f, firstUrl);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageWidthHeight(this.ivItemSecond, secondWidth, secondHeight, 1.0f, secondUrl);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageWidthHeight(this.ivItemThird, thirdWidth, thirdHeight, 1.0f, thirdUrl);
            // Sets the Spanned html name, which is null when there is no entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityHtmlName);
        }
        // Runs after the listener and viewModel were forwarded, so the included binding applies
        // this pass's values immediately.
        executeBindingsOn(included);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
