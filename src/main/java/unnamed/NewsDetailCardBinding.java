/*
 * Data-binding class that pushes a NewsCardViewModel into a card layout made of an icon image, a
 * title, a name text and a horizontal RecyclerView. Changes are tracked as bits in mDirtyFlags.
 * Bit 0x1 means the newsDetail field fired, 0x2 means the newsItems list fired, 0x4 means the view
 * model was replaced, and 0x8 means everything was invalidated. executeBindings takes a snapshot
 * of the bits, clears them, recomputes only the value groups whose mask intersects the snapshot,
 * and applies them to the views. Local field registrations 0 and 1 connect the observable field
 * and the observable list back to onFieldChange, which sets bits and schedules the next pass.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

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

public class NewsDetailCardBinding extends ItemHomeSubjectBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag; rl_hot goes into bindings slot 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_hot, 5);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public NewsDetailCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped: index 0 is the root LinearLayout, 1 to 4 are the tagged views, and
        // 5 is rl_hot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewsDetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles; the casts
        // fix which bindings slot feeds which base-class view field.
        super(bindingComponent, root, 2,
                (ImageView) bindings[1],
                (BetterGesturesRecyclerView) bindings[4],
                (RelativeLayout) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );

        // The binding tags used to locate views are cleared once the views are captured.
        this.ivImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.recyclerView.setTag(null);

        this.tvTitle.setTag(null);

        this.tvTitleContent.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, since 0x8 is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone is enough because every group mask (0xd, 0xe,
            // 0xc) includes it.
            mDirtyFlags = 0x8L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 is the newsDetail
        // ObservableField and 1 is the newsItems list.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItem((ObservableField<NewsDetailEntity>) object, fieldId);
            case 1:
                return onChangeViewModelObservableItem((ObservableList<NewsDetailEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItem(ObservableField<NewsDetailEntity> ViewModelItem, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the field dirty; any other property id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableItem(ObservableList<NewsDetailEntity> ViewModelObservableItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the same id passed to notifyPropertyChanged in setViewModel; any other id is
        // reported as not handled.
        if (18 == variableId) {
            setViewModel((NewsCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NewsCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 makes the detail, list and click groups recompute, because 0xd, 0xe and 0xc all
            // contain it, but it does not reinstall the layout manager, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under the same lock, so a change arriving mid-bind
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsCardViewModel viewModel1 = viewModel;
        String viewModelNewsDetailName;
        String viewModelNewsDetailGetStyleCardDetailLinkDispName;
        BindingCommand viewModelJumpCommand;
        ObservableList viewModelNewsItems;
        ItemBinding viewModelItemBinding;
        int ivImageViewGONEIvImageViewVISIBLE;
        String viewModelNewsDetailGetStyleCardIcon;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8: the icon, title and name depend on the newsDetail field, on a
            // new view model, or on a full invalidate.
            long newsDetailDirtyFlags = dirtyFlags & 0xdL;
            if (newsDetailDirtyFlags != 0) {
                ObservableField<NewsDetailEntity> viewModelNewsDetail1;
                if (viewModel1 != null) {
                    viewModelNewsDetail1 = viewModel1.newsDetail;
                } else {
                    viewModelNewsDetail1 = null;
                }
                // Re-points listener 0 at the current newsDetail field, so that its later set()
                // calls reach onChangeViewModelItem.
                updateRegistration(0, viewModelNewsDetail1);

                NewsDetailEntity viewModelNewsDetail;
                if (viewModelNewsDetail1 != null) {
                    viewModelNewsDetail = viewModelNewsDetail1.get();
                } else {
                    viewModelNewsDetail = null;
                }

                StyleCardEntity viewModelNewsDetailGetStyleCard;
                // Any null along the chain of view model, field, entity and style card leaves the
                // dependent strings null rather than throwing.
                if (viewModelNewsDetail != null) {
                    viewModelNewsDetailGetStyleCard = viewModelNewsDetail.getStyleCard();
                    viewModelNewsDetailName = viewModelNewsDetail.getName();
                } else {
                    viewModelNewsDetailName = null;
                    viewModelNewsDetailGetStyleCard = null;
                }

                if (viewModelNewsDetailGetStyleCard != null) {
                    viewModelNewsDetailGetStyleCardIcon = viewModelNewsDetailGetStyleCard.getIcon();
                    viewModelNewsDetailGetStyleCardDetailLinkDispName = viewModelNewsDetailGetStyleCard.getDetailLinkDispName();
                } else {
                    viewModelNewsDetailGetStyleCardDetailLinkDispName = null;
                    viewModelNewsDetailGetStyleCardIcon = null;
                }
                boolean stringUtilsIsEmptyViewModelNewsDetailGetStyleCardIcon = StringUtils.isEmpty(viewModelNewsDetailGetStyleCardIcon);
                if (newsDetailDirtyFlags != 0) {
                    if (stringUtilsIsEmptyViewModelNewsDetailGetStyleCardIcon) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // hide the icon when the style card has none
                ivImageViewGONEIvImageViewVISIBLE = stringUtilsIsEmptyViewModelNewsDetailGetStyleCardIcon ? View.GONE : View.VISIBLE;
            } else {
                viewModelNewsDetailName = null;
                viewModelNewsDetailGetStyleCardDetailLinkDispName = null;
                // These placeholders are never applied, because the view block for this group runs
                // only when the same 0xd bits are set.
                ivImageViewGONEIvImageViewVISIBLE = 0;
                viewModelNewsDetailGetStyleCardIcon = null;
            }
            // 0xe = 0x2 | 0x4 | 0x8: the adapter inputs change when the list fires, the model
            // changes, or everything is invalidated.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel1 != null) {
                    viewModelItemBinding = viewModel1.itemBinding;
                    viewModelNewsItems = viewModel1.newsItems;
                } else {
                    viewModelNewsItems = null;
                    viewModelItemBinding = null;
                }
                // Registration 1 tracks the current list, so list mutations arrive as localFieldId
                // 1 and set 0x2.
                updateRegistration(1, viewModelNewsItems);
            } else {
                viewModelNewsItems = null;
                viewModelItemBinding = null;
            }
            // 0xc = 0x4 | 0x8: the jump command is only re-read when the model itself changes, not
            // when its field or list fires.
            if ((dirtyFlags & 0xcL) != 0 && viewModel1 != null) {
                viewModelJumpCommand = viewModel1.jumpCommand;
            } else {
                viewModelJumpCommand = null;
            }
        } else {
            viewModelJumpCommand = null;
            viewModelNewsDetailName = null;
            viewModelNewsDetailGetStyleCardDetailLinkDispName = null;
            ivImageViewGONEIvImageViewVISIBLE = 0;
            viewModelNewsDetailGetStyleCardIcon = null;
            viewModelItemBinding = null;
            viewModelNewsItems = null;
        }

        // For example, a newsDetail change alone sets 0x1, so only this block and no later one
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivImage.setVisibility(ivImageViewGONEIvImageViewVISIBLE);
            com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.ivImage, viewModelNewsDetailGetStyleCardIcon, 0);
            TextBindingAdapter.setText(this.tvTitle, viewModelNewsDetailGetStyleCardDetailLinkDispName);
            TextBindingAdapter.setText(this.tvTitleContent, viewModelNewsDetailName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidate; linear(0, false) gives a horizontal, non-reversed
            // linear layout, since 0 is RecyclerView's horizontal orientation.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Adapter inputs are passed together, so a list change and a view-model swap both go
            // through the same call.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelNewsItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Taps on the title run the view model's jumpCommand; a null model binds a null
            // command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, viewModelJumpCommand, false);
        }
    }
}
