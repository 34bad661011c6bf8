/*
 * Binds an ad row layout to four variables: an aspect ratio, an ad info object and two click
 * commands. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views whose inputs
 * changed. The bits are 0x1 for aspect ratio, 0x2 for close click, 0x4 for ad click, 0x8 for ad
 * info and 0x10 for a full refresh; higher bits are set only while branching.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.ralronor.BR;
import androidx.databinding.DataBindingComponent;

public class CommAdLayoutBindingImpl extends CommAdLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final ImageView adImageView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the 0x10
     * full-refresh bit.
     */
    private long dirtyFlags = -1;

    public CommAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the layout's five views in one pass: index 0 is the root, and 1 and 4 are the two
        // image views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the tags the layout left on these views; invalidateAll then forces a complete
        // first bind.
        this.adImageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adImageView2 = (ImageView) bindings[4];
        this.adImageView2.setTag(null);
        this.adTitleView.setTag(null);
        this.adSourceView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded because setters and executeBindings may run on different threads.
        // 0x10 falls inside every mask in executeBindings, so the next pass refreshes all views.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the 0x10 from construction, means the views still lag
            // behind the variables.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, which tells the caller this layout does not use them.
        if (BR.imageAspectRatio == variableId) {
            setImageAspectRatio((Float) variable);
        }
        else if (BR.closeClick == variableId) {
            setCloseClick((BindingCommand) variable);
        }
        else if (BR.adClick == variableId) {
            setAdClick((BindingCommand) variable);
        }
        else if (BR.adImageInfo == variableId) {
            setAdImageInfo((AdImageInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageAspectRatio(Float imageAspectRatio) {
        // Example: this sets 0x1, which the next pass finds in mask 0x19. The image is reloaded
        // with the new ratio, while the title, visibilities and click handlers are left alone.
        this.mImageAspectRatio = imageAspectRatio;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCloseClick(BindingCommand closeClick) {
        this.mCloseClick = closeClick;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdClick(BindingCommand adClick) {
        this.mAdClick = adClick;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAdImageInfo(AdImageInfo adImageInfo) {
        this.mAdImageInfo = adImageInfo;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter that runs during this pass sets its bit on
        // the cleared field and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Float imageAspectRatio = this.mImageAspectRatio;
        BindingCommand closeClick = this.mCloseClick;
        BindingCommand adClick = this.mAdClick;
        AdImageInfo adImageInfo = this.mAdImageInfo;
        float imageAspectRatioFloat;
        String imageUrl;
        String adName;
        boolean adNameEqualsItemNo;
        int closeVisibility;
        int adLogoVisibility;
        // 0x19 means ratio, ad info or full refresh, which are the inputs of the image load. The
        // URL is re-read from the current ad info even when only the ratio changed.
        if ((dirtyFlags & 0x19L) != 0) {
            imageAspectRatioFloat = ViewDataBinding.safeUnbox(imageAspectRatio);
            imageUrl = adImageInfo != null ? adImageInfo.getPublishUrl() : null;
            if ((dirtyFlags & 0x18L) != 0) {
                Boolean ifShowAdLogo;
                Boolean ifEnableCloseAd;
                String webAdItemNo;
                if (adImageInfo != null) {
                    ifShowAdLogo = adImageInfo.getIfShowAdLogo();
                    adName = adImageInfo.getName();
                    webAdItemNo = adImageInfo.getWebAdItemNo();
                    ifEnableCloseAd = adImageInfo.getIfEnableCloseAd();
                }
                else {
                    ifEnableCloseAd = null;
                    webAdItemNo = null;
                    adName = null;
                    ifShowAdLogo = null;
                }
                // safeUnbox turns a null Boolean, including the nulls from a missing ad info, into
                // false, so the logo and the close view are both hidden.
                boolean showAdLogo = ViewDataBinding.safeUnbox(ifShowAdLogo);
                boolean enableCloseAd = ViewDataBinding.safeUnbox(ifEnableCloseAd);
                if ((dirtyFlags & 0x18L) != 0) {
                    // These higher bits only record which branch was taken; no mask below tests
                    // them.
                    if (showAdLogo) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (enableCloseAd) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // A null name gives false here and a null title below; a name equal to the item
                // number gives an empty title.
                if (adName != null) {
                    adNameEqualsItemNo = adName.equals(webAdItemNo);
                } else {
                    adNameEqualsItemNo = false;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (adNameEqualsItemNo) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                closeVisibility = enableCloseAd ? 0 : 8;
                adLogoVisibility = showAdLogo ? 0 : 8;
            }
            else {
                // Only the ratio changed on this path; these placeholders are never applied,
                // because every use below also needs a 0x18 bit.
                adName = null;
                adNameEqualsItemNo = false;
                adLogoVisibility = 0;
                closeVisibility = 0;
            }
        }
        else {
            // Nothing feeding the image, title or visibilities changed, and these defaults stay
            // unused for the same reason.
            imageUrl = null;
            adName = null;
            imageAspectRatioFloat = 0.0f;
            adNameEqualsItemNo = false;
            adLogoVisibility = 0;
            closeVisibility = 0;
        }
        // the title stays empty when the ad's name equals its item number
        String adTitle = (dirtyFlags & 0x18L) != 0 ? (adNameEqualsItemNo ? "" : adName) : null;
        if ((dirtyFlags & 0x19L) != 0) {
            com.calrivio.eveningnews.binding.image.ViewAdapter.setRoundCircleImageUri(this.adImageView, imageUrl, 0, 0.0f, imageAspectRatioFloat);
        }
        // 0x14 means ad click or full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.adImageView, adClick, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.adImageView2.setVisibility(closeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adTitleView, adTitle);
            this.adSourceView.setVisibility(adLogoVisibility);
        }
        // 0x12 means close click or full refresh; the close handler goes on the second image view.
        if ((dirtyFlags & 0x12L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.adImageView2, closeClick, false);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
