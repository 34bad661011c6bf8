/*
 * Concrete binding for a service-notification list row. The constructor maps seven views from the
 * root, clears their tags, creates click callback 1 and calls invalidateAll, so the first binding
 * pass fills every view. setItem and setListener set dirty bits and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, reads the item's fields and pushes
 * them into the views. A click on rootLayout comes back through _internalCallbackOnClick, which
 * gives the current item to the listener's onServiceItemClick.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ServiceNotificationEntity;
import com.calrivio.eveningnews.ui.mine.notification.NotificationViewModel;
import androidx.databinding.DataBindingComponent;
import com.ralronor.BR;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class ServiceNotificationItemBinding extends ServiceNotificationListItemBinding implements OnClickListener.Listener {
    /**
     * Both values are null, so mapBindings only finds views that are tagged in the layout; there
     * are no included layouts and no extra id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final ImageView avatarView;
    private final TextView nickNameView;
    private final TextView timeView;
    private final FrameLayout countLayout;
    private final TextView countView;
    private final TextView contentView;
    // listeners
    private final View.OnClickListener clickListener;

    public ServiceNotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of views mapped. The casts below read array indices 0 to 6 in layout
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServiceNotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view has been mapped.
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nickNameView = (TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.countLayout = (FrameLayout) bindings[4];
        this.countLayout.setTag(null);
        this.countView = (TextView) bindings[5];
        this.countView.setTag(null);
        this.contentView = (TextView) bindings[6];
        this.contentView.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Schedules the first full pass, which sets the click listener and all item-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The value is assigned rather than OR'd, so
                // pending 0x1 and 0x2 bits are dropped. Mask 0x5 still covers item views, and no
                // view depends on 0x2.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use for dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object variable        ) {
        boolean variableSet = true;
        // Only the item and listener ids are accepted. Any other id returns false, telling the
        // caller that this layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.calrivio.eveningnews.entity.ServiceNotificationEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((NotificationViewModel.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.calrivio.eveningnews.entity.ServiceNotificationEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item-driven views. The next executeBindings refreshes them because
            // its mask 0x5 includes this bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListener(NotificationViewModel.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2. The listener takes effect because
            // _internalCallbackOnClick reads mListener when the click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setter that runs during the pass
        // then sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String item2HeadImg = null;
        long androidxDatabindingViewDataBindingSafeUnboxLongItemCreateTime = 0;
        boolean itemMsgCount10 = false;
        int itemMsgCount10Int = 0;
        java.lang.String item2MessageContent = null;
        java.lang.String java_lang_StringItemCountStr = null;
        com.calrivio.eveningnews.entity.ServiceNotificationEntity item2 = this.mItem;
        java.lang.String item2NickName = null;
        java.lang.Integer item2MsgCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxIntegerItemMsgCount = 0;
        java.lang.Long item2CreateTime = null;
        java.lang.String commonUtilsDateFormatItemCreateTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxIntItemDefaultHeadImg = 0;

        // 0x5 means item changed (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // When item is null, every read keeps its default of null or 0. safeUnbox then
                // turns a null count or time into 0, which hides the count badge and passes 0 to
                // dateFormat.
                if (item2 != null) {
                    // read item.headImg
                    item2HeadImg = item2.getHeadImg();
                    // read item.messageContent
                    item2MessageContent = item2.getMessageContent();
                    // read item.msgCount
                    item2MsgCount = item2.getMsgCount();
                    // read item.countStr
                    java_lang_StringItemCountStr = item2.getCountStr();
                    // read item.createTime
                    item2CreateTime = item2.getCreateTime();
                    // read item.nickName
                    item2NickName = item2.getNickName();
                    // read item.defaultHeadImg
                    androidxDatabindingViewDataBindingSafeUnboxIntItemDefaultHeadImg = item2.getDefaultHeadImg();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.msgCount)
                androidxDatabindingViewDataBindingSafeUnboxIntegerItemMsgCount = ViewDataBinding.safeUnbox(item2MsgCount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.createTime)
                androidxDatabindingViewDataBindingSafeUnboxLongItemCreateTime = ViewDataBinding.safeUnbox(item2CreateTime);

            // read (androidx.databinding.ViewDataBinding.safeUnbox(item.msgCount)) > (0)
            itemMsgCount10 = androidxDatabindingViewDataBindingSafeUnboxIntegerItemMsgCount > 0;
            // read CommUtils.dateFormat(androidx.databinding.ViewDataBinding.safeUnbox(item.createTime))
            commonUtilsDateFormatItemCreateTime = CommUtils.dateFormat(androidxDatabindingViewDataBindingSafeUnboxLongItemCreateTime);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMsgCount10) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read (androidx.databinding.ViewDataBinding.safeUnbox(item.msgCount)) > (0) ? View.VISIBLE : View.INVISIBLE
            itemMsgCount10Int = ((itemMsgCount10) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Only full invalidation attaches the click listener. That happens after construction, and
        // the listener object itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the item's defaultHeadImg value along with the headImg string.
            ImageViewUtils.setCircleImageWithError(this.avatarView, item2HeadImg, androidxDatabindingViewDataBindingSafeUnboxIntItemDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, item2NickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, commonUtilsDateFormatItemCreateTime);
            this.countLayout.setVisibility(itemMsgCount10Int);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, java_lang_StringItemCountStr);
            // The message content goes through setHtmlText rather than the plain setText adapter
            // used for the other text views.
            TextBindingAdapters.setHtmlText(this.contentView, item2MessageContent);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int value, android.view.View callbackArg_0) {
        // item
        com.calrivio.eveningnews.entity.ServiceNotificationEntity item2 = this.mItem;
        // listener != null
        boolean listenerJavaLangObjectNull6 = false;
        // listener
        NotificationViewModel.ItemClickListener listener4 = this.mListener;



        // The listener and item are read at click time, so a click uses the latest values. A null
        // listener ignores the click, while a null item is passed through as is.
        listenerJavaLangObjectNull6 = (listener4) != (null);
        if (listenerJavaLangObjectNull6) {




            listener4.onServiceItemClick(item2);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
