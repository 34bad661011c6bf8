/*
 * Binds a snapshot screen driven by one view model: a top ad, a bottom ad, a QR code image, three
 * action labels, a back button and a recycler list. The view model setter and four observed fields
 * (item list, QR url, bottom ad, top ad) set bits in mDirtyFlags. executeBindings snapshots and
 * clears the bits and handles each group whose own bit, the view-model bit or the full-rebind bit
 * is set. For such a group it re-reads the view model, re-registers the observed field and updates
 * the matching views. The back image calls finish on the view model, and the labels carry its
 * three commands.
 */
package unnamed;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.ui.snapshot.SnapshotViewModel;
import com.ralronor.BR;
import com.calrivio.eveningnews.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

public class SnapshotActivityBinding extends SnapshotBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The six ids mapped below, slots 13 to 18, have no binding expressions; they are listed so
     * mapBindings can locate them and the constructor can hand them to the superclass.
     */
    private static final SparseIntArray VIEW_SPARSE_ARRAY;

    // bits 0-3: observed fields, 16: view model, 32: full rebind
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout4;
    private final ImageView backImage;
    private final TextView firstLabel;
    private final TextView secondLabel;
    private final TextView thirdLabel;
    private final ImageView bottomAdImage;
    private final TextView bottomAdLogo;
    private final TextView bottomAdTitle;
    private final ImageView qrCodeImage;
    private final View.OnClickListener clickListener;

    static {
        VIEW_SPARSE_ARRAY = new SparseIntArray();
        VIEW_SPARSE_ARRAY.put(com.ralronor.R.id.title_tv, 13);
        VIEW_SPARSE_ARRAY.put(com.ralronor.R.id.shareLayout, 14);
        VIEW_SPARSE_ARRAY.put(com.ralronor.R.id.top_img, 15);
        VIEW_SPARSE_ARRAY.put(com.ralronor.R.id.top_ad_layout, 16);
        VIEW_SPARSE_ARRAY.put(com.ralronor.R.id.webView_img, 17);
        VIEW_SPARSE_ARRAY.put(com.ralronor.R.id.bottom_ad_layout, 18);
    }

    public SnapshotActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the total slot count passed to mapBindings; slots 13 to 18 are the views named in
        // VIEW_SPARSE_ARRAY.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES,
                VIEW_SPARSE_ARRAY));
    }

    private SnapshotActivityBinding(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // The 4 is the count of observed fields; local ids 0 to 3 are the item list, the QR url,
        // the bottom ad and the top ad, matching the cases in onFieldChange.
        super(bindingComponent, root, 4, (android.widget.RelativeLayout) bindings[18],
                (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[13], (android.widget.RelativeLayout) bindings[16],
                (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[17]);
        this.imageView.setTag(null);
        this.rootLayout4 = (LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.firstLabel = (TextView) bindings[10];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) bindings[11];
        this.secondLabel.setTag(null);
        this.thirdLabel = (TextView) bindings[12];
        this.thirdLabel.setTag(null);
        this.bottomAdImage = (ImageView) bindings[6];
        this.bottomAdImage.setTag(null);
        this.bottomAdLogo = (TextView) bindings[7];
        this.bottomAdLogo.setTag(null);
        this.bottomAdTitle = (TextView) bindings[8];
        this.bottomAdTitle.setTag(null);
        this.qrCodeImage = (ImageView) bindings[9];
        this.qrCodeImage.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        // Starts with a full rebind, so every view is bound once before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone satisfies every mask in executeBindings (63, 56, 52, 50, 49, 48 and
            // 32), so a full rebind refreshes everything, including the back listener.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrivio.eveningnews.ui.snapshot.SnapshotViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SnapshotViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in every group mask except the lone 32 check, so a new view model re-reads
            // the list, the url, both ads and the commands but does not re-attach the back
            // listener.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id sets its own dirty bit, and only for field id 0, the id the
        // data-binding listeners pass for a field set or a list change; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelMBottomAd((ObservableField<AdImageInfo>) object, fieldId);
            case 3:
                return onChangeViewModelMTopAd((ObservableField<AdImageInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelList(ObservableList<MultiItemViewModel> viewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUrl(ObservableField<String> viewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMBottomAd(ObservableField<AdImageInfo> viewModelMBottomAd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMTopAd(ObservableField<AdImageInfo> viewModelMTopAd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: changes that arrive during the updates below set
        // fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrivio.eveningnews.ui.snapshot.SnapshotViewModel viewModel = this.viewModel;
        ObservableList viewModelList = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<String> viewModelUrl = null;
        java.lang.String viewModelUrlGet = null;
        ObservableField<AdImageInfo> viewModelMBottomAd = null;
        AdImageInfo viewModelMBottomAdGet = null;
        java.lang.String viewModelMBottomAdWebAdItemNo = null;
        java.lang.String viewModelMBottomAdPublishUrl = null;
        Boolean viewModelMBottomAdIfShowAdLogo = null;
        java.lang.String viewModelMBottomAdName = null;
        boolean viewModelMBottomAdIfShowAdLogoGet = false;
        boolean viewModelMBottomAdWebAdItemNoEqualsName = false;
        int viewModelMBottomAdLogoVisibility = 0;
        int viewModelMBottomAdTitleVisibility = 0;
        BindingCommand viewModelFirstCommand = null;
        BindingCommand viewModelSecondCommand = null;
        BindingCommand viewModelThirdCommand = null;
        ObservableField<AdImageInfo> viewModelMTopAd = null;
        AdImageInfo viewModelMTopAdGet = null;
        java.lang.String viewModelMTopAdName = null;
        java.lang.String viewModelMTopAdPublishUrl = null;
        Boolean viewModelMTopAdIfShowAdLogo = null;
        java.lang.String viewModelMTopAdWebAdItemNo = null;
        boolean viewModelMTopAdIfShowAdLogoGet = false;
        boolean viewModelMTopAdWebAdItemNoEqualsName = false;
        int viewModelMTopAdLogoVisibility = 0;
        int viewModelMTopAdTitleVisibility = 0;

        // 63 covers bits 1 through 32, so any dirty state enters the read phase; within it, each
        // group runs only for its own bit plus 16 and 32.
        if ((dirtyFlags & 63) != 0) {


            if ((dirtyFlags & 49) != 0) {

                if (viewModel != null) {
                    viewModelList = viewModel.itemList;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registers the list as local field 0 so that list changes mark bit 1; a null list
                // drops the old registration.
                updateRegistration(0, viewModelList);
            }
            if ((dirtyFlags & 50) != 0) {

                if (viewModel != null) {
                    viewModelUrl = viewModel.qrCodeUrl;
                }
                updateRegistration(1, viewModelUrl);


                if (viewModelUrl != null) {
                    viewModelUrlGet = viewModelUrl.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {

                if (viewModel != null) {
                    viewModelMBottomAd = viewModel.bottomAdImage;
                }
                // The bottom ad is local field 2; re-registering on every read keeps the listener
                // on whichever field the view model currently holds.
                updateRegistration(2, viewModelMBottomAd);


                if (viewModelMBottomAd != null) {
                    viewModelMBottomAdGet = viewModelMBottomAd.get();
                }


                if (viewModelMBottomAdGet != null) {
                    viewModelMBottomAdWebAdItemNo = viewModelMBottomAdGet.getWebAdItemNo();
                    viewModelMBottomAdPublishUrl = viewModelMBottomAdGet.getPublishUrl();
                    viewModelMBottomAdIfShowAdLogo = viewModelMBottomAdGet.getIfShowAdLogo();
                    viewModelMBottomAdName = viewModelMBottomAdGet.getName();
                }
                // safeUnbox maps a missing logo flag, or a missing ad, to false.
                viewModelMBottomAdIfShowAdLogoGet = ViewDataBinding.safeUnbox(viewModelMBottomAdIfShowAdLogo);
                // TextUtils.equals treats two nulls as equal, so an absent bottom ad counts as a
                // match.
                viewModelMBottomAdWebAdItemNoEqualsName = TextUtils.equals(viewModelMBottomAdWebAdItemNo, viewModelMBottomAdName);
                if ((dirtyFlags & 52) != 0) {
                    if (viewModelMBottomAdIfShowAdLogoGet) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if ((dirtyFlags & 52) != 0) {
                    if (viewModelMBottomAdWebAdItemNoEqualsName) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }


                // Example: ifShowAdLogo true shows the logo as VISIBLE; false or null removes it
                // with GONE.
                viewModelMBottomAdLogoVisibility = viewModelMBottomAdIfShowAdLogoGet ? View.VISIBLE : View.GONE;
                // Example: webAdItemNo "A1" with name "Sale" gives VISIBLE; equal values, or no ad
                // at all, make the title INVISIBLE, which keeps its space.
                viewModelMBottomAdTitleVisibility = viewModelMBottomAdWebAdItemNoEqualsName ? View.INVISIBLE : View.VISIBLE;
            }
            // The three commands are plain view-model fields that are not observed, so they
            // refresh only when the view model changes or on a full rebind.
            if ((dirtyFlags & 48) != 0) {

                if (viewModel != null) {
                    viewModelThirdCommand = viewModel.thirdCommand;
                    viewModelFirstCommand = viewModel.firstCommand;
                    viewModelSecondCommand = viewModel.secondCommand;
                }
            }
            if ((dirtyFlags & 56) != 0) {

                if (viewModel != null) {
                    viewModelMTopAd = viewModel.topAdImage;
                }
                // The top ad is local field 3; when its value is null, all four top-ad values
                // below stay null.
                updateRegistration(3, viewModelMTopAd);


                if (viewModelMTopAd != null) {
                    viewModelMTopAdGet = viewModelMTopAd.get();
                }


                if (viewModelMTopAdGet != null) {
                    viewModelMTopAdName = viewModelMTopAdGet.getName();
                    viewModelMTopAdPublishUrl = viewModelMTopAdGet.getPublishUrl();
                    viewModelMTopAdIfShowAdLogo = viewModelMTopAdGet.getIfShowAdLogo();
                    viewModelMTopAdWebAdItemNo = viewModelMTopAdGet.getWebAdItemNo();
                }
                viewModelMTopAdIfShowAdLogoGet = ViewDataBinding.safeUnbox(viewModelMTopAdIfShowAdLogo);
                viewModelMTopAdWebAdItemNoEqualsName = TextUtils.equals(viewModelMTopAdWebAdItemNo, viewModelMTopAdName);
                if ((dirtyFlags & 56) != 0) {
                    if (viewModelMTopAdIfShowAdLogoGet) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((dirtyFlags & 56) != 0) {
                    if (viewModelMTopAdWebAdItemNoEqualsName) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }


                // Same rules as for the bottom ad: a matching item number and name, or no top ad,
                // hides the title with INVISIBLE, and a false or null logo flag gives GONE.
                viewModelMTopAdTitleVisibility = viewModelMTopAdWebAdItemNoEqualsName ? View.INVISIBLE : View.VISIBLE;
                viewModelMTopAdLogoVisibility = viewModelMTopAdIfShowAdLogoGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 56) != 0) {

            // Loads the top ad's publish url into imageView through the shared image helper, using
            // this call site's fixed arguments.
            ImageViewUtils.setRoundCircleImageUri(this.imageView, viewModelMTopAdPublishUrl, 0, 0.0f, 3.56383f);
            this.titleView.setVisibility(viewModelMTopAdTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelMTopAdName);
            // The superclass's bottomLayout takes its visibility from the top ad's logo flag, not
            // from the bottom ad.
            this.bottomLayout.setVisibility(viewModelMTopAdLogoVisibility);
        }
        if ((dirtyFlags & 32) != 0) {

            // The back listener is fixed for the binding's life, so it is set only on a full
            // rebind.
            this.backImage.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 48) != 0) {

            // Each label gets its own view-model command; with no view model, all three receive
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstLabel, viewModelFirstCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondLabel, viewModelSecondCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdLabel, viewModelThirdCommand, false);
        }
        if ((dirtyFlags & 52) != 0) {

            // Same image helper as for the top ad, called with a different final argument.
            ImageViewUtils.setRoundCircleImageUri(this.bottomAdImage, viewModelMBottomAdPublishUrl, 0, 0.0f, 1.781915f);
            this.bottomAdLogo.setVisibility(viewModelMBottomAdLogoVisibility);
            this.bottomAdTitle.setVisibility(viewModelMBottomAdTitleVisibility);
            // The title's text and its visibility come from the same ad value, so a new bottom ad
            // updates both together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomAdTitle, viewModelMBottomAdName);
        }
        if ((dirtyFlags & 50) != 0) {

            // A null url, coming from no view model or an unset field, is passed to setQRCodeUrl
            // as is.
            ImageViewUtils.setQRCodeUrl(this.qrCodeImage, viewModelUrlGet);
        }
        if ((dirtyFlags & 49) != 0) {

            // Binds the recycler to the view model's item binding and list; the null arguments
            // supply no custom adapter or extra options.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.calrivio.eveningnews.ui.snapshot.SnapshotViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        // A back tap before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finish();
        }
    }

}
