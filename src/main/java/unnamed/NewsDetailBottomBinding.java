/*
 * Binds a news detail bottom bar to a view model: a theme row with the entity's theme text, two
 * action icons driven by commands, and a like icon. A new view model, a set on its entity field or
 * a set on its like field each raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose mask matches. A tap on the
 * like icon goes through a generated click listener back into this binding, which passes the
 * current entity to the view model's onClickZan.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class NewsDetailBottomBinding extends BottomItemBinding implements OnClickListener.Listener {
    /**
     * Both are null, so there are no included layouts and no views found by id alone; mapBindings
     * finds only the tagged views, and the constructor then clears those tags.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // 1: entity changed, 2: like state changed, 4: view model set, 8: full rebind
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    /**
     * Single listener with source id 1 that calls back into _internalCallbackOnClick, so the view
     * model is read when the tap happens rather than when the listener is attached.
     */
    private final View.OnClickListener mcallback1;
    private final LinearLayout mboundView1;

    public NewsDetailBottomBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped. Index 0 is the root RelativeLayout, 1 the LinearLayout theme row,
        // 2 a TextView and 3 to 5 ImageViews, as the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private NewsDetailBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable fields this binding can watch, matching
        // local field ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (ImageView) bindings[5]);
        // Starts with every bit set, but invalidateAll below replaces this with 8 and schedules
        // the first full pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.firstActionIcon.setTag(null);
        this.secondActionIcon.setTag(null);
        this.themeText.setTag(null);
        this.likeIcon.setTag(null);
        setRootTag(root);
        this.mcallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because bit 8 alone is enough: every mask tested in
            // executeBindings (15, 13, 12, 14 and 8) contains it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by invalidateAll, means executeBindings still has
            // work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        boolean handled = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewsDetailViewModel4) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the entity field and 1 the like field, matching the ids given to
        // updateRegistration in executeBindings; any other id is not handled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelObservableLike((ObservableField) object, fieldId);
        }
        return onChangeViewModelEntity((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> newsDetailEntityObservableField, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks the
        // binding dirty; other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelObservableLike(ObservableField<Boolean> booleanObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // unnamed.ClickCallback.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // With no view model or a null entity field, the tap does nothing. Otherwise the entity's
        // current value, which may be null, is passed on. sourceId is not checked because
        // mcallback1 is the only callback created here.
        NewsDetailViewModel4 viewModel = this.mViewModel;
        boolean hasEntity = true;
        int hasViewModel = (viewModel != null ? 1 : 0);
        if (hasViewModel != 0) {
            ObservableField<NewsDetailEntity> entityField = viewModel.entity;
            if (entityField == null) {
                hasEntity = false;
            }
            if (hasEntity) {
                viewModel.onClickZan(entityField.get());
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        BindingCommand firstActionCommand;
        BindingCommand themeClickCommand;
        BindingCommand secondActionCommand;
        Drawable drawable;
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets new bits and gets its own later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewsDetailViewModel4 viewModel = this.mViewModel;
        String itemTheme = null;
        int themeVisibility = 0;
        // The masks group the triggers: 12 is view model or full pass, 13 adds the entity bit, 14
        // adds the like bit, and 15 is any of them. Example: if only the like field changed (2),
        // then 2 & 13 and 2 & 12 are 0 while 2 & 14 is 2, so only the like drawable is refreshed.
        if ((15 & dirtyFlags) != 0) {
            // The three commands depend only on the view model. They are read only with bit 4 or
            // 8, and otherwise stay null.
            firstActionCommand = (dirtyFlags & 12) != 0 ? (viewModel == null ? 0 : 1) != 0 ? viewModel.firstActionCommand : null : null;
            if ((dirtyFlags & 12) != 0) {
                themeClickCommand = viewModel != null ? viewModel.themeClickCommand : null;
            } else {
                themeClickCommand = null;
            }
            secondActionCommand = (dirtyFlags & 12) != 0 ? (viewModel == null ? 0 : 1) != 0 ? viewModel.secondActionCommand : null : null;
            if ((dirtyFlags & 13) != 0) {
                ObservableField<NewsDetailEntity> entityField = viewModel != null ? viewModel.entity : null;
                // Moves the entity listener to the current view model's field, or drops it when
                // there is none, so a later set on that field reaches onFieldChange as local field
                // 0.
                updateRegistration(0, entityField);
                NewsDetailEntity entity = entityField != null ? entityField.get() : null;
                if (entity != null) {
                    itemTheme = entity.getItemTheme();
                }
                // itemTheme stays null when there is no view model, no field or no entity value,
                // and that null is what isEmpty tests.
                boolean isEmpty = StringUtils.isEmpty(itemTheme);
                if ((dirtyFlags & 13) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // hide the theme row when there is no theme
                if (isEmpty) {
                    // the default 0 is VISIBLE.
                    themeVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<Boolean> likeField = viewModel != null ? viewModel.observableLike : null;
                // Same re-registration for the like field, as local field 1.
                updateRegistration(1, likeField);
                // safeUnbox turns a missing field or a null value into false, so those cases show
                // the normal, unchecked icon.
                boolean liked = ViewDataBinding.safeUnbox(likeField != null ? likeField.get() : null);
                if ((dirtyFlags & 14) != 0) {
                    if (liked) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if (liked) {
                    drawable = ResourceCompatHelper.getDrawable(this.likeIcon.getContext(), R.drawable.like_icon_checked);
                } else {
                    drawable = ResourceCompatHelper.getDrawable(this.likeIcon.getContext(), R.drawable.like_icon_normal);
                }
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
            secondActionCommand = null;
            themeClickCommand = null;
            firstActionCommand = null;
        }
        // Row visibility and text are written together, so the new theme, or null, replaces text
        // left from a previous entity.
        if ((13 & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(themeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeText, itemTheme);
        }
        if ((dirtyFlags & 12) != 0) {
            // This runs under the same bit 4 or 8 condition under which the commands were read
            // above, so it writes those commands, or null when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, themeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstActionIcon, firstActionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondActionIcon, secondActionCommand, false);
        }
        if ((dirtyFlags & 8) != 0) {
            // The listener is attached only on a full pass. Because it reads the view model at tap
            // time, a later setViewModel needs no new listener.
            this.likeIcon.setOnClickListener(this.mcallback1);
        }
        if ((dirtyFlags & 14) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, drawable);
        }
    }

    @Override // unnamed.BottomItemBinding
    public void setViewModel(NewsDetailViewModel4 viewModel) {
        // Bit 4 falls inside masks 12, 13 and 14, so the scheduled pass refreshes the commands,
        // the theme row and the like icon together.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
