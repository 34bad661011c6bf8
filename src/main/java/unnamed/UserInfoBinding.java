/*
 * Concrete data binding for the user info screen. It shows the nickname, sex and mobile from a
 * UserInfoViewModel's userInfo field and wires the avatar, nickname and sex rows to the model's
 * click commands. The back image calls finish on the model. Changes are recorded as bits in
 * dirtyFlags; setters and field callbacks set these bits and request a rebind. executeBindings
 * reads and clears the bits under the same lock and updates only the views whose bits are set.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.ui.user.UserInfoViewModel;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import com.calrivio.eveningnews.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

public class UserInfoBinding extends ActivityUserInfoBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title and head image ids to slots 8 and 9 of the array that mapBindings fills;
     * those two views go to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final ImageView backImage;
    private final View.OnClickListener clickListener;
    private final LinearLayout avatarLayout;
    private final LinearLayout nicknameLayout;
    private final TextView nicknameText;
    private final LinearLayout sexLayout;
    private final TextView sexText;
    private final TextView mobileText;
    /**
     * Bit 1 means the value inside userInfo changed, bit 2 means a new view model was set, and bit
     * 4 means everything was invalidated.
     */
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_tv, 8);
        sparseIntArray.put(R.id.head_img, 9);
    }

    public UserInfoBinding(DataBindingComponent component, View view) {
        // 10 is the size of the bindings array: slots 0 to 7 hold the views this class keeps, and
        // slots 8 and 9 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelUserInfoEntity(ObservableField<UserInfoEntity> observableField, int i) {
        // Only fieldId 0 marks the field dirty; any other id returns false, and no rebind follows.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        BaseViewModel baseViewModel = this.viewModel;
        boolean hasViewModel = baseViewModel != null;
        if (hasViewModel) {
            baseViewModel.finish();
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        String nickname;
        String mobile;
        String sexName;
        BindingCommand avatarCommand;
        BindingCommand nicknameCommand;
        BindingCommand sexCommand;
        // Copying and clearing under the lock means that changes arriving during the rest of this
        // pass set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserInfoViewModel userInfoViewModel = this.viewModel;
        // Any of bits 1, 2 or 4 refreshes the texts; for example, flags equal to 1 refreshes the
        // text but skips the commands and the back listener.
        long userInfoFlags = flags & 7;
        if (userInfoFlags != 0) {
            // Commands are read only when the model changed or everything was invalidated (bits 2
            // or 4); the block that applies them checks the same bits.
            if ((flags & 6) == 0 || userInfoViewModel == null) {
                avatarCommand = null;
                nicknameCommand = null;
                sexCommand = null;
            } else {
                sexCommand = userInfoViewModel.sexClickCommand;
                avatarCommand = userInfoViewModel.avatarClickCommand;
                nicknameCommand = userInfoViewModel.nicknameClickCommand;
            }
            ObservableField<UserInfoEntity> userInfoField = userInfoViewModel != null ? userInfoViewModel.userInfo : null;
            // Registers local field 0 on the current userInfo field so that changes inside it
            // reach onFieldChange; passing null drops the old registration when there is no model.
            updateRegistration(0, userInfoField);
            UserInfoEntity userInfoEntity;
            if (userInfoField != null) {
                userInfoEntity = userInfoField.get();
            } else {
                userInfoEntity = null;
            }
            String sex;
            if (userInfoEntity != null) {
                nickname = userInfoEntity.getNickname();
                mobile = userInfoEntity.getMobile();
                sex = userInfoEntity.getSex();
            } else {
                sex = null;
                nickname = null;
                mobile = null;
            }
            // The view model converts the raw sex value for display; with no model, the text is
            // set to null.
            sexName = userInfoViewModel != null ? userInfoViewModel.getSex(sex) : null;
        } else {
            avatarCommand = null;
            nicknameCommand = null;
            sexName = null;
            sexCommand = null;
            nickname = null;
            mobile = null;
        }
        // The back listener never changes, so it is attached only on a full invalidation.
        if ((flags & 4) != 0) {
            this.backImage.setOnClickListener(this.clickListener);
        }
        if ((flags & 6) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarLayout, avatarCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nicknameLayout, nicknameCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sexLayout, sexCommand, false);
        }
        if (userInfoFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, sexName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, mobile);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing it, because bit 4 alone makes executeBindings refresh
            // every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Index 0, the userInfo field, is the only local observable this binding registers.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelUserInfoEntity((ObservableField) obj, fieldId);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 18 is the binding variable id of viewModel
        if (i != 18) {
            return false;
        }
        setViewModel((UserInfoViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(UserInfoViewModel userInfoViewModel) {
        // The model is stored before bit 2 is set, so the requested rebind sees it;
        // notifyPropertyChanged(18) tells listeners of this binding that viewModel changed.
        this.viewModel = userInfoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    private UserInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the count of local observable fields and matches the single registration at
        // index 0.
        super(component, view, 1, (ImageView) bindings[9], (TextView) bindings[8]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Each view's layout tag, used by mapBindings to find it, is cleared once the view is
        // stored.
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.backImage = imageView;
        imageView.setTag(null);
        LinearLayout avatarLinearLayout = (LinearLayout) bindings[2];
        this.avatarLayout = avatarLinearLayout;
        avatarLinearLayout.setTag(null);
        LinearLayout nicknameLinearLayout = (LinearLayout) bindings[3];
        this.nicknameLayout = nicknameLinearLayout;
        nicknameLinearLayout.setTag(null);
        TextView nicknameTextView = (TextView) bindings[4];
        this.nicknameText = nicknameTextView;
        nicknameTextView.setTag(null);
        LinearLayout sexLinearLayout = (LinearLayout) bindings[5];
        this.sexLayout = sexLinearLayout;
        sexLinearLayout.setTag(null);
        TextView sexTextView = (TextView) bindings[6];
        this.sexText = sexTextView;
        sexTextView.setTag(null);
        TextView mobileTextView = (TextView) bindings[7];
        this.mobileText = mobileTextView;
        mobileTextView.setTag(null);
        setRootTag(view);
        // Click id 1 routes back image clicks to _internalCallbackOnClick, and invalidateAll then
        // schedules the first full bind.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
}
