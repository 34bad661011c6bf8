/*
 * Binds a screen's views to a MineViewModel through Android data binding, keeping them in step
 * with seven observable fields plus the view model reference. Observable changes and setViewModel
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads just the affected fields and re-registers listeners on them. It then
 * writes text, visibility and click commands to the views whose inputs changed. The constructor
 * maps the inflated view tree into an array once and takes each view from it by index.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.mine.MineViewModel;
import androidx.databinding.DataBindingComponent;
import com.ralronor.BR;

public class MineFragmentBinding extends FragmentMineBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the mapped array; the one entry is
     * main_layout at index 21, which the constructor passes to the superclass as a LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView msgCountStrText;
    private final ImageView messageDotImage;
    private final ScrollView scrollView;
    private final FrameLayout messageBadgeLayout;
    private final LinearLayout firstMenuItem;
    private final LinearLayout secondMenuItem;
    private final LinearLayout thirdMenuItem;
    private final LinearLayout fourthMenuItem;
    private final View menuDivider;
    private final LinearLayout fifthMenuItem;
    private final LinearLayout sixthMenuItem;
    private final LinearLayout seventhMenuItem;
    private final LinearLayout eighthMenuItem;
    private final TextView integralText;
    private final FrameLayout signInLayout;
    private final TextView firstTextItem;
    private final TextView secondTextItem;
    private final TextView thirdTextItem;

    // Bits 0x1..0x40 mark the observed view model fields as changed, 0x80 the view model itself,
    // 0x100 a full invalidation.
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralronor.R.id.main_layout, 21);
    }

    /**
     * mapBindings walks the view tree into a 22-slot array (indices 0 to 21) that the private
     * constructor unpacks; the size must cover every index used there.
     */
    public MineFragmentBinding(final DataBindingComponent dataBindingComponent,
                               final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22,
                MineFragmentBinding.sIncludes, MineFragmentBinding.sViewsWithIds));
    }

    private MineFragmentBinding(final DataBindingComponent dataBindingComponent, final View view,
                                final Object[] array) {
        // The 7 is the number of local observable slots, matching registration ids 0 to 6 used in
        // executeBindings and onFieldChange; indices 2, 21, 9 and 1 go to views held by the
        // superclass.
        super(dataBindingComponent, view, 7, (TextView) array[2],
                (LinearLayout) array[21], (TextView) array[9], (ImageView) array[1]);
        // Every bit is set here; invalidateAll below then narrows this to the full-invalidation
        // bit 0x100 and requests the first rebind.
        this.mDirtyFlags = -1L;
        // Each setTag(null) clears the tag that mapBindings used to locate a view, once the view
        // has been stored in its field.
        this.userNameText.setTag((Object) null);
        (this.scrollView = (ScrollView) array[0]).setTag((Object) null);
        (this.messageBadgeLayout = (FrameLayout) array[10]).setTag((Object) null);
        (this.msgCountStrText = (TextView) array[11]).setTag((Object) null);
        (this.firstMenuItem = (LinearLayout) array[12]).setTag((Object) null);
        (this.secondMenuItem = (LinearLayout) array[13]).setTag((Object) null);
        (this.thirdMenuItem = (LinearLayout) array[14]).setTag((Object) null);
        (this.fourthMenuItem = (LinearLayout) array[15]).setTag((Object) null);
        (this.menuDivider = (View) array[16]).setTag((Object) null);
        (this.fifthMenuItem = (LinearLayout) array[17]).setTag((Object) null);
        (this.sixthMenuItem = (LinearLayout) array[18]).setTag((Object) null);
        (this.seventhMenuItem = (LinearLayout) array[19]).setTag((Object) null);
        (this.eighthMenuItem = (LinearLayout) array[20]).setTag((Object) null);
        (this.integralText = (TextView) array[3]).setTag((Object) null);
        (this.signInLayout = (FrameLayout) array[4]).setTag((Object) null);
        (this.messageDotImage = (ImageView) array[5]).setTag((Object) null);
        (this.firstTextItem = (TextView) array[6]).setTag((Object) null);
        (this.secondTextItem = (TextView) array[7]).setTag((Object) null);
        (this.thirdTextItem = (TextView) array[8]).setTag((Object) null);
        this.notificationText.setTag((Object) null);
        this.headImageView.setTag((Object) null);
        // Marks the root view as belonging to this binding.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work to do, such as 0x100 after construction
            // or 0x80 after setViewModel.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 alone is enough because every mask in executeBindings
            // includes it, so all branches run on the next pass.
            this.mDirtyFlags = 256L;
        }
        // Called outside the lock; only the flag write needs it.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 6: {
                b = this.onChangeViewModelUserInfoEntity((ObservableField<UserInfoEntity>) o, n2);
                break;
            }
            case 5: {
                b = this.onChangeViewModelIsLogin((ObservableBoolean) o, n2);
                break;
            }
            case 4: {
                b = this.onChangeViewModelMsgCount((ObservableField<Integer>) o, n2);
                break;
            }
            case 3: {
                b = this.onChangeViewModelScore((ObservableField<String>) o, n2);
                break;
            }
            case 2: {
                b = this.onChangeViewModelHasMessage((ObservableField<Boolean>) o, n2);
                break;
            }
            case 1: {
                b = this.onChangeViewModelMsgCountStr((ObservableField<String>) o, n2);
                break;
            }
            case 0: {
                b = this.onChangeViewModelConvenienceServicesBtnVisibility((ObservableField<Boolean>) o, n2);
                break;
            }
        }
        return b;
    }

    private boolean onChangeViewModelIsLogin(final ObservableBoolean observableBoolean, final int n) {
        // Only a change reported with property id 0 marks the bit (0x20 here) and returns true;
        // any other id is ignored. The other six handlers below follow the same pattern for their
        // own bit.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelUserInfoEntity(final ObservableField<UserInfoEntity> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }


    private boolean onChangeViewModelConvenienceServicesBtnVisibility(final ObservableField<Boolean> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMsgCountStr(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHasMessage(final ObservableField<Boolean> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelScore(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMsgCount(final ObservableField<Integer> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (BR.viewModel == n) {
            this.setViewModel((MineViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(final MineViewModel viewModel) {
        // The field is written before bit 0x80 is set, so a rebind triggered by that bit reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in every mask of executeBindings, so a new view model re-reads all seven
            // observables, re-registers them on the new instances and rebinds every click command.
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and schedules another rebind rather than being lost. The local copy
        // then gains higher bits (0x200 to 0x40000) recording which way each boolean went; of
        // these only 0x10000 (logged in, with login state or profile dirty) is read later.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MineViewModel viewModel = this.viewModel;
        BindingCommand fourthMenuClickCommand = null;
        BindingCommand integralClickCommand = null;
        BindingCommand firstMenuClickCommand = null;
        BindingCommand thirdTextClickCommand = null;
        BindingCommand seventhMenuClickCommand = null;
        BindingCommand userClickCommand = null;
        BindingCommand thirdMenuClickCommand = null;
        BindingCommand sixthMenuClickCommand = null;
        BindingCommand signInClickCommand = null;
        BindingCommand fifthMenuClickCommand = null;
        BindingCommand secondMenuClickCommand = null;
        BindingCommand eighthMenuClickCommand = null;
        boolean isLogin = false;
        int convenienceServicesVisibility = 0;
        String msgCountStr = null;
        int messageDotVisibility = 0;
        String score = null;
        int messageBadgeVisibility = 0;
        int integralVisibility = 0;
        // When the view model is null, the defaults stand: commands and texts null, booleans
        // false. Convenience services and the integral text then become GONE and both message
        // indicators INVISIBLE.
        if ((mDirtyFlags & 0x1FFL) != 0x0L) {
            // Commands are read only on a view model change or a full invalidation; a change to a
            // single observable leaves click bindings untouched.
            if ((mDirtyFlags & 0x180L) != 0x0L && viewModel != null) {
                fourthMenuClickCommand = viewModel.fourthMenuClickCommand;
                integralClickCommand = viewModel.integralClickCommand;
                firstMenuClickCommand = viewModel.firstMenuClickCommand;
                thirdTextClickCommand = viewModel.thirdTextClickCommand;
                seventhMenuClickCommand = viewModel.seventhMenuClickCommand;
                userClickCommand = viewModel.userClickCommand;
                thirdMenuClickCommand = viewModel.thirdMenuClickCommand;
                sixthMenuClickCommand = viewModel.sixthMenuClickCommand;
                signInClickCommand = viewModel.signInClickCommand;
                fifthMenuClickCommand = viewModel.fifthMenuClickCommand;
                secondMenuClickCommand = viewModel.secondMenuClickCommand;
                eighthMenuClickCommand = viewModel.eighthMenuClickCommand;
            }
            // Mask 0x181 combines the field's own bit 0x1, a new view model 0x80 and full
            // invalidation 0x100; the other masks are built the same way from their field's bit.
            final long convenienceServicesDirty = mDirtyFlags & 0x181L;
            if (convenienceServicesDirty != 0L) {
                final ObservableField<Boolean> convenienceServicesField =
                        viewModel != null ? viewModel.convenienceServicesBtnVisibility : null;
                // Ties slot 0 to the current field, so later changes to it reach onFieldChange
                // with n equal to 0.
                this.updateRegistration(0, convenienceServicesField);
                // safeUnbox turns a null field or a null value into false.
                final boolean convenienceServicesBtnVisibility = ViewDataBinding.safeUnbox(
                        convenienceServicesField != null ? convenienceServicesField.get() : null);
                if (convenienceServicesDirty != 0L) {
                    mDirtyFlags |= convenienceServicesBtnVisibility ? 0x1000L : 0x800L;
                }
                // A false or null flag collapses
                // fourthMenuItem and menuDivider.
                convenienceServicesVisibility = convenienceServicesBtnVisibility ? View.VISIBLE : View.GONE;
            }
            if ((mDirtyFlags & 0x182L) != 0x0L) {
                // Unlike the booleans, a null field leaves msgCountStr null, and the text view is
                // then given null text.
                final ObservableField<String> msgCountStrField = viewModel != null ? viewModel.msgCountStr : null;
                this.updateRegistration(1, msgCountStrField);
                if (msgCountStrField != null) {
                    msgCountStr = msgCountStrField.get();
                }
            }
            final long hasMessageDirty = mDirtyFlags & 0x184L;
            if (hasMessageDirty != 0L) {
                final ObservableField<Boolean> hasMessageField = viewModel != null ? viewModel.hasMessage : null;
                this.updateRegistration(2, hasMessageField);
                final boolean hasMessage = ViewDataBinding.safeUnbox(
                        hasMessageField != null ? hasMessageField.get() : null);
                if (hasMessageDirty != 0L) {
                    mDirtyFlags |= hasMessage ? 0x40000L : 0x20000L;
                }
                // The hidden dot is INVISIBLE, so it keeps its space in the layout.
                messageDotVisibility = hasMessage ? View.VISIBLE : View.INVISIBLE;
            }
            if ((mDirtyFlags & 0x188L) != 0x0L) {
                final ObservableField<String> scoreField = viewModel != null ? viewModel.score : null;
                this.updateRegistration(3, scoreField);
                if (scoreField != null) {
                    score = scoreField.get();
                }
            }
            final long msgCountDirty = mDirtyFlags & 0x190L;
            if (msgCountDirty != 0L) {
                final ObservableField<Integer> msgCountField = viewModel != null ? viewModel.msgCount : null;
                this.updateRegistration(4, msgCountField);
                // safeUnbox maps a null count to 0, and the badge shows only for a count above 0:
                // 3 gives VISIBLE, while 0, a negative count or null gives INVISIBLE.
                final boolean hasMsgCount = ViewDataBinding.safeUnbox(
                        msgCountField != null ? msgCountField.get() : null) > 0;
                if (msgCountDirty != 0L) {
                    mDirtyFlags |= hasMsgCount ? 0x400L : 0x200L;
                }
                messageBadgeVisibility = hasMsgCount ? View.VISIBLE : View.INVISIBLE;
            }
            // Mask 0x1E0 also includes the profile bit 0x40, so a profile change re-reads isLogin
            // even though integralVisibility is recomputed only under 0x1A0.
            if ((mDirtyFlags & 0x1E0L) != 0x0L) {
                final ObservableBoolean isLoginField = viewModel != null ? viewModel.isLogin : null;
                this.updateRegistration(5, isLoginField);
                if (isLoginField != null) {
                    isLogin = isLoginField.get();
                }
                // Example: with only 0x40 dirty and the user logged in, this check fails, but the
                // next one still sets 0x10000, so the nickname is refreshed.
                if ((mDirtyFlags & 0x1A0L) != 0x0L) {
                    mDirtyFlags |= isLogin ? 0x4000L : 0x2000L;
                }
                // Sets 0x10000 when logged in, which gates the profile read below.
                if ((mDirtyFlags & 0x1E0L) != 0x0L) {
                    mDirtyFlags |= isLogin ? 0x10000L : 0x8000L;
                }
                if ((mDirtyFlags & 0x1A0L) != 0x0L) {
                    integralVisibility = isLogin ? View.VISIBLE : View.GONE;
                }
            }
        }
        String nickname = null;
        // The profile observable is registered and read only when logged in; while logged out,
        // slot 6 is not re-registered in this pass.
        if ((mDirtyFlags & 0x10000L) != 0x0L) {
            final ObservableField<UserInfoEntity> userInfoEntityField = viewModel != null ? viewModel.userInfoEntity : null;
            this.updateRegistration(6, userInfoEntityField);
            final UserInfoEntity userInfoEntity = (userInfoEntityField != null) ? userInfoEntityField.get() : null;
            if (userInfoEntity != null) {
                nickname = userInfoEntity.getNickname();
            }
        }
        // When login state or the profile is dirty, the name text is whatever getNickname returns
        // if logged in (null when the entity is null), or the fixed prompt string if logged out,
        // regardless of the profile.
        final long loginDirty = mDirtyFlags & 0x1E0L;
        if (loginDirty != 0L) {
            if (!isLogin) {
                nickname = "点击登录";
            }
        } else {
            nickname = null;
        }
        if (loginDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, nickname);
        }
        // Several views share commands: headImageView and userNameText both use userClickCommand,
        // firstTextItem reuses thirdMenuClickCommand, secondTextItem reuses sixthMenuClickCommand
        // and notificationText reuses signInClickCommand.
        if ((mDirtyFlags & 0x180L) != 0x0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.userNameText, userClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstMenuItem, firstMenuClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondMenuItem, secondMenuClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdMenuItem, thirdMenuClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fourthMenuItem, fourthMenuClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fifthMenuItem, fifthMenuClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sixthMenuItem, sixthMenuClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.seventhMenuItem, seventhMenuClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.eighthMenuItem, eighthMenuClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.integralText, integralClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.signInLayout, signInClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstTextItem, thirdMenuClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondTextItem, sixthMenuClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdTextItem, thirdTextClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.notificationText, signInClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headImageView, userClickCommand, false);
        }
        // Each view write below uses the same mask as the branch that computed its value, so a
        // view is touched only when its own input, the view model or everything was invalidated.
        if ((mDirtyFlags & 0x190L) != 0x0L) {
            this.messageBadgeLayout.setVisibility(messageBadgeVisibility);
        }
        if ((mDirtyFlags & 0x182L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgCountStrText, msgCountStr);
        }
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            this.fourthMenuItem.setVisibility(convenienceServicesVisibility);
            this.menuDivider.setVisibility(convenienceServicesVisibility);
        }
        if ((mDirtyFlags & 0x188L) != 0x0L) {
            // integralText takes its text from score and its visibility from login state under
            // separate masks, so a score change while logged out still updates the hidden text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralText, score);
        }
        if ((mDirtyFlags & 0x1A0L) != 0x0L) {
            this.integralText.setVisibility(integralVisibility);
        }
        if ((mDirtyFlags & 0x184L) != 0x0L) {
            this.messageDotImage.setVisibility(messageDotVisibility);
        }
    }
}
