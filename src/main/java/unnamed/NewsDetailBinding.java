/*
 * Binds a news-detail view model and an AdListener to a LinearLayout that holds a text view, three
 * image views, a gallery container and an included bottom-bar binding. Setters and observable
 * changes record bits in dirtyFlags. executeBindings takes a snapshot of those bits and clears
 * them, then reads the entity's htmlName and image list. For each image slot it decides from the
 * list size whether to read that image's url, width and height or to put blanks in their place, so
 * slots past the end of the list are never fetched. The listener and view model are also passed to
 * the included binding, which runs in the same pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ImageCollectionEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;

import java.util.List;
import androidx.databinding.DataBindingComponent;

public class NewsDetailBinding extends ItemHomeGalleryBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        // Seven views are mapped in all; the include is registered under index 0, the root that
        // contains it.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The included layout_new_item_buttom binding goes to index 5 of the bindings array and is
        // cast to NewItemBottomBinding in the constructor.
        includedLayouts.setIncludes(0, 
            new String[] {"layout_new_item_buttom"},
            new int[] {5},
            new int[] {R.layout.layout_new_item_buttom});
        viewsWithIds = new SparseIntArray();
        // ll_gallery is found by id into index 6 and passed to the superclass; executeBindings
        // never writes to it.
        viewsWithIds.put(R.id.ll_gallery, 6);
    }
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 included binding changed, 0x2 newsDetail value changed, 0x4 listener set, 0x8 view
     * model set, 0x10 full invalidation; bits 0x20 up to 0x400000 are set only on the local copy
     * in executeBindings, to record which image branch was taken.
     */
    private long dirtyFlags = -1L;

    public NewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a seven-slot array from view tags and from the
        // include and id tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: id 0 for the included binding and id 1 for the view
        // model's newsDetail field.
        super(bindingComponent, root, 2
            , (NewItemBottomBinding) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            );
        // Registers the included binding so its own changes reach onFieldChange under local id 0.
        setContainedBinding(this.includedLayout);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone stands for everything, because the branches test it through the 0x1a,
                // 0x18 and 0x14 masks.
                dirtyFlags = 0x10L;
        }
        // The include is invalidated along with this binding, so a full rebind also refreshes the
        // bottom bar.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it at
        // the end.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 is the listener and id 18 the view model; any other id returns false.
        if (13 == variableId) {
            setListener((AdListener) variable);
        }
        else if (18 == variableId) {
            setViewModel((NewsImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(AdListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NewsImagesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so lifecycle-bound data inside it follows this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((NewItemBottomBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(NewItemBottomBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0, meaning the value was replaced, marks the entity dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdListener listener = this.listener;
        NewsDetailViewModel4 viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;
        ObservableField<NewsDetailEntity> viewModelEntity = null;
        NewsDetailEntity viewModelEntityGet = null;
        Spanned viewModelEntityGetHtmlName = null;
        List<ImageCollectionEntity> viewModelEntityGetImages = null;
        int viewModelEntityGetImagesSize = 0;
        boolean viewModelEntityGetImagesSizeGreaterThan0 = false;
        boolean viewModelEntityGetImagesSizeGreaterThan1 = false;
        boolean viewModelEntityGetImagesSizeGreaterThan2 = false;
        ImageCollectionEntity viewModelEntityGetImagesGet0 = null;
        ImageCollectionEntity viewModelEntityGetImagesGet1 = null;
        ImageCollectionEntity viewModelEntityGetImagesGet2 = null;
        String viewModelEntityGetImagesGet0Url = null;
        String viewModelEntityGetImagesGet1Url = null;
        String viewModelEntityGetImagesGet2Url = null;
        int viewModelEntityGetImagesGet0Width = 0;
        int viewModelEntityGetImagesGet0Height = 0;
        int viewModelEntityGetImagesGet1Width = 0;
        int viewModelEntityGetImagesGet1Height = 0;
        int viewModelEntityGetImagesGet2Width = 0;
        int viewModelEntityGetImagesGet2Height = 0;
        String imageFirstUrl = null;
        String imageSecondUrl = null;
        String imageThirdUrl = null;

        // 0x1a covers a newsDetail change, a view model change or a full invalidation, the cases
        // where the entity can differ; a listener change alone skips every entity read.
        if ((dirtyFlags & 0x1aL) != 0) {

                // The click command depends only on the view model object, so it is read for 0x8
                // or 0x10 but not for a change in the entity's value.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }

                        if (viewModel != null) {
                            // read viewModel.newsDetail
                            viewModelEntity = viewModel.newsDetail;
                        }
                    // Moves observable slot 1 to the current newsDetail field, or clears it when
                    // there is no view model.
                    updateRegistration(1, viewModelEntity);

                        if (viewModelEntity != null) {
                            // read viewModel.newsDetail.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }

                        if (viewModelEntityGet != null) {
                            // read ViewModelEntity.get().htmlName
                            viewModelEntityGetHtmlName = viewModelEntityGet.getHtmlName();
                            // read ViewModelEntity.get().images
                            viewModelEntityGetImages = viewModelEntityGet.getImages();
                        }

                        // A null entity or a null image list leaves the size at 0, which later
                        // blanks all three slots.
                        if (viewModelEntityGetImages != null) {
                            // read ViewModelEntity.get().images.size()
                            viewModelEntityGetImagesSize = viewModelEntityGetImages.size();
                        }
                        // Each comparison decides whether slot 2, 0 or 1 may read its image; with
                        // size 2, only the first two slots pass.
                        viewModelEntityGetImagesSizeGreaterThan2 = viewModelEntityGetImagesSize > 2;
                        viewModelEntityGetImagesSizeGreaterThan0 = viewModelEntityGetImagesSize > 0;
                        viewModelEntityGetImagesSizeGreaterThan1 = viewModelEntityGetImagesSize > 1;
                    if((dirtyFlags & 0x1aL) != 0) {
                        // With three or more images this adds 0x40, 0x1000 and 0x10000, the
                        // height, width and url bits for the third slot; with fewer images it adds
                        // alternative bits that no slot read checks.
                        if(viewModelEntityGetImagesSizeGreaterThan2) {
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
                        // The same scheme for the first slot: 0x400 for height, 0x40000 for width,
                        // 0x400000 for url.
                        if(viewModelEntityGetImagesSizeGreaterThan0) {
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
                        // And for the second slot: 0x100 for height, 0x4000 for width, 0x100000
                        // for url.
                        if(viewModelEntityGetImagesSizeGreaterThan1) {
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

        // the flags below are only set when the list holds the image that is read
        if (((dirtyFlags & 0x555540L) != 0)) {

                        // The list is read again from the snapshot entity; that entity is null
                        // only when there is none, and then the size is 0, so no slot bit could
                        // have been set.
                        viewModelEntityGetImages = null;
                        if (viewModelEntityGet != null) {
                            // read ViewModelEntity.get().images
                            viewModelEntityGetImages = viewModelEntityGet.getImages();
                        }

            // 0x440400 groups the first slot's three bits, so get(0) runs only when the list has
            // at least one element.
            if (((dirtyFlags & 0x440400L) != 0)) {

                        if (viewModelEntityGetImages != null) {
                            // read ViewModelEntity.get().images.get(0)
                            viewModelEntityGetImagesGet0 = viewModelEntityGetImages.get(0);
                        }
                if ((dirtyFlags & 0x400000L) != 0) {

                            if (viewModelEntityGetImagesGet0 != null) {
                                // read ViewModelEntity.get().images.get(0).url
                                viewModelEntityGetImagesGet0Url = viewModelEntityGetImagesGet0.getUrl();
                            }
                }
                if ((dirtyFlags & 0x40000L) != 0) {

                            if (viewModelEntityGetImagesGet0 != null) {
                                // read ViewModelEntity.get().images.get(0).width
                                viewModelEntityGetImagesGet0Width = viewModelEntityGetImagesGet0.getWidth();
                            }
                }
                if ((dirtyFlags & 0x400L) != 0) {

                            if (viewModelEntityGetImagesGet0 != null) {
                                // read ViewModelEntity.get().images.get(0).height
                                viewModelEntityGetImagesGet0Height = viewModelEntityGetImagesGet0.getHeight();
                            }
                }
            }
            // 0x104100 groups the second slot's bits, so get(1) needs a size above 1.
            if (((dirtyFlags & 0x104100L) != 0)) {

                        if (viewModelEntityGetImages != null) {
                            // read ViewModelEntity.get().images.get(1)
                            viewModelEntityGetImagesGet1 = viewModelEntityGetImages.get(1);
                        }
                if ((dirtyFlags & 0x100000L) != 0) {

                            if (viewModelEntityGetImagesGet1 != null) {
                                // read ViewModelEntity.get().images.get(1).url
                                viewModelEntityGetImagesGet1Url = viewModelEntityGetImagesGet1.getUrl();
                            }
                }
                if ((dirtyFlags & 0x100L) != 0) {

                            if (viewModelEntityGetImagesGet1 != null) {
                                // read ViewModelEntity.get().images.get(1).height
                                viewModelEntityGetImagesGet1Height = viewModelEntityGetImagesGet1.getHeight();
                            }
                }
                if ((dirtyFlags & 0x4000L) != 0) {

                            if (viewModelEntityGetImagesGet1 != null) {
                                // read ViewModelEntity.get().images.get(1).width
                                viewModelEntityGetImagesGet1Width = viewModelEntityGetImagesGet1.getWidth();
                            }
                }
            }
            // 0x11040 groups the third slot's bits, so get(2) runs only for a size above 2, and a
            // two-image list is never indexed past its end.
            if (((dirtyFlags & 0x11040L) != 0)) {

                        if (viewModelEntityGetImages != null) {
                            // read ViewModelEntity.get().images.get(2)
                            viewModelEntityGetImagesGet2 = viewModelEntityGetImages.get(2);
                        }
                if ((dirtyFlags & 0x10000L) != 0) {

                            if (viewModelEntityGetImagesGet2 != null) {
                                // read ViewModelEntity.get().images.get(2).url
                                viewModelEntityGetImagesGet2Url = viewModelEntityGetImagesGet2.getUrl();
                            }
                }
                if ((dirtyFlags & 0x40L) != 0) {

                            if (viewModelEntityGetImagesGet2 != null) {
                                // read ViewModelEntity.get().images.get(2).height
                                viewModelEntityGetImagesGet2Height = viewModelEntityGetImagesGet2.getHeight();
                            }
                }
                if ((dirtyFlags & 0x1000L) != 0) {

                            if (viewModelEntityGetImagesGet2 != null) {
                                // read ViewModelEntity.get().images.get(2).width
                                viewModelEntityGetImagesGet2Width = viewModelEntityGetImagesGet2.getWidth();
                            }
                }
            }
    }

        if ((dirtyFlags & 0x1aL) != 0) {

                            // Slots the list does not fill end with width 0, height 0 and, below,
                            // an empty url; with one image, slots two and three get these values.
                            if (!viewModelEntityGetImagesSizeGreaterThan2) {
                                viewModelEntityGetImagesGet2Height = 0;
                            }
                            if (!viewModelEntityGetImagesSizeGreaterThan1) {
                                viewModelEntityGetImagesGet1Height = 0;
                            }
                            if (!viewModelEntityGetImagesSizeGreaterThan0) {
                                viewModelEntityGetImagesGet0Height = 0;
                            }
                            if (!viewModelEntityGetImagesSizeGreaterThan2) {
                                viewModelEntityGetImagesGet2Width = 0;
                            }
                            if (!viewModelEntityGetImagesSizeGreaterThan1) {
                                viewModelEntityGetImagesGet1Width = 0;
                            }
                            // A filled slot passes its url through even when the entity's getUrl
                            // returned null.
                            imageFirstUrl = viewModelEntityGetImagesSizeGreaterThan0 ? viewModelEntityGetImagesGet0Url : "";
                            imageSecondUrl = viewModelEntityGetImagesSizeGreaterThan1 ? viewModelEntityGetImagesGet1Url : "";
                            if (!viewModelEntityGetImagesSizeGreaterThan0) {
                                viewModelEntityGetImagesGet0Width = 0;
                            }
                            imageThirdUrl = viewModelEntityGetImagesSizeGreaterThan2 ? viewModelEntityGetImagesGet2Url : "";
            }
        // 0x14: the include receives the listener when it is set or on a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
                    this.includedLayout.setListener(listener);
            }
        // The view model is shared with the include, and its click command is attached to the
        // whole root layout.
        if ((dirtyFlags & 0x18L) != 0) {
                    this.includedLayout.setViewModel(viewModel);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
            }
        if ((dirtyFlags & 0x1aL) != 0) {
            // All three slots are written whenever the entity may have changed, each with the
            // fixed factor 1.0f, and htmlName goes into countView as Spanned text.
            ImageViewUtils.setImageWidthHeight(this.imageFirst, viewModelEntityGetImagesGet0Width, viewModelEntityGetImagesGet0Height, 1.0f, imageFirstUrl);
            ImageViewUtils.setImageWidthHeight(this.imageSecond, viewModelEntityGetImagesGet1Width, viewModelEntityGetImagesGet1Height, 1.0f, imageSecondUrl);
            ImageViewUtils.setImageWidthHeight(this.imageThird, viewModelEntityGetImagesGet2Width, viewModelEntityGetImagesGet2Height, 1.0f, imageThirdUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, viewModelEntityGetHtmlName);
        }
        // Runs the include's pending bindings after its variables were set above, so it reflects
        // those values in the same pass.
        executeBindingsOn(includedLayout);
    }
}
