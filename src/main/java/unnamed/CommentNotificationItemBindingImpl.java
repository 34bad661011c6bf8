/*
 * Binds one comment-notification entry to a row of nine views and sends taps on the clickable area
 * to an item-click listener. The setters record which input changed as a bit in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then writes
 * only the views those bits select. The item drives every text, the avatar and contentText
 * visibility. The listener is read only when a click arrives, so changing it updates no view. The
 * click listener is attached once, on the full pass that the constructor's invalidateAll triggers.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.CommentNotificationEntity;
import com.calrivio.eveningnews.ui.mine.notification.NotificationViewModel;
import com.ralronor.BR;
import com.calrivio.eveningnews.generated.callback.OnClickListener;
import androidx.databinding.DataBindingComponent;

/**
 * Implements OnClickListener.Listener so that the single callback created in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class CommentNotificationItemBindingImpl extends CommentNotificationItemBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views kept only by id, so
     * mapBindings returns just the nine tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView typeText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView commentText;
    @NonNull
    private final android.widget.LinearLayout clickableLayout;
    @NonNull
    private final android.widget.TextView mineContentText;
    @NonNull
    private final android.widget.TextView contentText;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    /**
     * Bit 0x1 marks the item, 0x2 the listener and 0x4 a full rebind. The starting value is
     * replaced by 0x4 as soon as the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CommentNotificationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the nine tagged views under root into an array. The private constructor casts
        // indexes 0 to 8 of that array, in order, to the view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommentNotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which agrees with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been captured, so the tags are not
        // left on the views.
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[3];
        this.typeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.commentText = (android.widget.TextView) bindings[5];
        this.commentText.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[6];
        this.clickableLayout.setTag(null);
        this.mineContentText = (android.widget.TextView) bindings[7];
        this.mineContentText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[8];
        this.contentText.setTag(null);
        // Links this binding to root so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Ends with a full invalidation. The first executeBindings pass therefore attaches the
        // click listener and fills every view, even before setItem is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work to do, including the 0x4 left by
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the item and listener bits. 0x4 alone still
            // covers them, because the item views are tested with mask 0x5.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CommentNotificationEntity) variable);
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
    public void setItem(@Nullable CommentNotificationEntity Item) {
        // The field is stored before the bit is raised, so the pass that sees bit 0x1 reads the
        // new entity.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers, then requestRebind schedules executeBindings to consume bit
        // 0x1.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable NotificationViewModel.ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 is tested by no branch of executeBindings. A new listener takes effect
            // because the click callback reads the field at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no observable change ever
        // marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets its bit again and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads item once into a local, so every view in this pass is filled from the same entity
        // even if setItem runs meanwhile.
        CommentNotificationEntity Item = item;
        int itemDefaultHeadImg = 0;
        Long itemCurrDate = null;
        Integer itemCommentType = null;
        java.lang.String itemCommentHeadImg = null;
        java.lang.String itemMineContentJavaLangString = null;
        java.lang.String itemCommentNickName = null;
        java.lang.String CommonUtilsDateFormatItemCurrDateLObject = null;
        java.lang.String itemComment = null;
        java.lang.String itemContent = null;
        boolean itemCommentTypeInt1 = false;
        int itemCommentTypeInt1ViewVISIBLEViewGONE = 0;
        java.lang.String itemTypeStr = null;

        // Mask 0x5 matches an item change or a full rebind. A listener-only change (0x2) skips all
        // view work.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every value at its default: null texts, a null image URL,
                // head image 0, and a time of CommUtils.dateFormat(0). Its commentType unboxes
                // to 0, which hides contentText.
                if (Item != null) {
                    // read item.defaultHeadImg
                    itemDefaultHeadImg = Item.getDefaultHeadImg();
                    // read item.mineContent
                    itemMineContentJavaLangString = Item.getMineContent();
                    // read item.commentNickName
                    itemCommentNickName = Item.getCommentNickName();
                    // read item.currDate
                    itemCurrDate = Item.getCurrDate();
                    // read item.comment
                    itemComment = Item.getComment();
                    // read item.content
                    itemContent = Item.getContent();
                    // read item.commentType
                    itemCommentType = Item.getCommentType();
                    // read item.typeStr
                    itemTypeStr = Item.getTypeStr();
                    // read item.commentHeadImg
                    itemCommentHeadImg = Item.getCommentHeadImg();
                }


                // read CommUtils.dateFormat(ViewDataBinding.safeUnbox(item.currDate))
                CommonUtilsDateFormatItemCurrDateLObject = CommUtils.dateFormat(ViewDataBinding.safeUnbox(itemCurrDate));
                // read (ViewDataBinding.safeUnbox(item.commentType) == 1)
                itemCommentTypeInt1 = ViewDataBinding.safeUnbox(itemCommentType)
                == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCommentTypeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (ViewDataBinding.safeUnbox(item.commentType) == 1) ? View.VISIBLE : View.GONE
                itemCommentTypeInt1ViewVISIBLEViewGONE = ((itemCommentTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The callback object never changes, so it is attached only on a full rebind, that is,
        // when invalidateAll has run.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickableLayout.setOnClickListener(clickCallback);
        }
        // Example: commentType 1 makes contentText VISIBLE. A value of 0, 2 or null (unboxed to 0)
        // makes it GONE, which also removes its space from the row.
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the head image URL into the avatar, with defaultHeadImg as the fallback
            // resource id.
            ImageViewUtils.setCircleImageWithError(this.avatarImage, itemCommentHeadImg, itemDefaultHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, itemCommentNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, itemTypeStr);
            // The time text is CommUtils.dateFormat applied to currDate, unboxed to 0 when null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, CommonUtilsDateFormatItemCurrDateLObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, itemComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineContentText, itemMineContentJavaLangString);
            // contentText receives its text even when it is about to be hidden, so it already
            // holds the value if it becomes visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
            // read (ViewDataBinding.safeUnbox(item.commentType) == 1) ? View.VISIBLE : View.GONE
            this.contentText.setVisibility(itemCommentTypeInt1ViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // localize variables for thread safety
        // item
        CommentNotificationEntity item1 = item;
        // listener
        NotificationViewModel.ItemClickListener listener1 = listener;
        // listener != null
        boolean listenerJavaLangObjectNull3 = false;



        // A null listener makes the tap do nothing. A null item is passed to onItemClick
        // unchanged.
        listenerJavaLangObjectNull3 = (listener1) != (null);
        if (listenerJavaLangObjectNull3) {
            // listener.onItemClick(item)
            listener1.onItemClick(item1);
        }
    }
}
