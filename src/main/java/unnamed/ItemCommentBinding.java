/*
 * Binds one comment row: a DynamicCommentEntity fills an avatar, nickname, time, like count with
 * icon, and content text, and a click on the like text is forwarded to an OnItemOnClickListener
 * together with the current item. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views that the set bits call for. The click path reads mItem and mListener at click
 * time, so changing the listener needs no view update.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class ItemCommentBinding extends ItemCommentBindingBase implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Views come from the six-slot array that mapBindings builds from the layout; slot 0 is the root
   * and slots 1 to 5 are assigned in the constructor's order.
   */
  private final LinearLayout rootLayout;

  private final ImageView avatarImage;

  private final TextView nicknameText;

  private final TextView timeText;

  private final TextView likeText;

  private final TextView contentText;

  /**
   * Created once with source id 1 and attached to likeText only on a rebind that includes the
   * invalidateAll bit.
   */
  private final View.OnClickListener likeClickListener;

  /**
   * Starts with every bit set, so the object reports pending bindings even before invalidateAll
   * runs; bit meanings are listed in the flag mapping at the end of the class.
   */
  private long mDirtyFlags = -1L;

  public ItemCommentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemCommentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing in this layout is observed, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarImage = (ImageView) bindings[1];
    this.avatarImage.setTag(null);
    this.nicknameText = (TextView) bindings[2];
    this.nicknameText.setTag(null);
    this.timeText = (TextView) bindings[3];
    this.timeText.setTag(null);
    this.likeText = (TextView) bindings[4];
    this.likeText.setTag(null);
    this.contentText = (TextView) bindings[5];
    this.contentText.setTag(null);
    setRootTag(root);
      this.likeClickListener = new OnClickListener(this, 1);
    // Forces the first executeBindings to bind all views and attach the click listener, even if
    // setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: only the full-rebind bit 0x4 remains, and both the view refresh (0x5
        // mask) and the listener attachment (0x4 mask) in executeBindings test that bit.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids fall through to false, telling the caller that this layout did not
    // accept the value.
    if (BR.item == variableId) {
        setItem((com.calrivio.eveningnews.entity.DynamicCommentEntity) variable);
    }
    else if (BR.listener == variableId) {
        setListener((OnItemOnClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setItem(com.calrivio.eveningnews.entity.DynamicCommentEntity Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x1 is enough for executeBindings to refresh every item-driven view, because its 0x5
        // mask includes that bit.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setListener(OnItemOnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // Bit 0x2 matches no mask in executeBindings, so setting a listener changes no view; the
        // new listener is picked up on the next click.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing inside the lock means setter calls that arrive during binding
      // set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemLikeStatis = false;
    int commCmmPublishTime = 0;
    int itemCommentLikeStatis = 0;
    java.lang.String itemCommentCmmPublishTime = null;
    java.lang.String itemCmmContent = null;
    java.lang.String commCmmUserImgToString = null;
    com.calrivio.eveningnews.entity.DynamicCommentEntity item = mItem;
    android.graphics.drawable.Drawable likeTextLikeTextDrawableRightValJavaLangObjectNull = null;
    java.lang.String commNiceName = null;
    java.lang.String itemCommentLikeStatisJavaLangObject = null;

    if ((dirtyFlags & 0x5L) != 0) {



          // With a null item every local keeps its default: the texts are set to null, the like
          // state is false and the count is 0.
          if (item != null) {
            // read item.isLike()
            itemLikeStatis = item.isLike();
            // read item.likeStatis
            itemCommentLikeStatis = item.getLikeStatis();
            // read item.cmmContent
            itemCmmContent = item.getCmmContent();
            // read item.showCommNiceName()
            commNiceName = item.showCommNiceName();
            // read item.cmmUserImg
            commCmmUserImgToString = item.getCmmUserImg();
            // read item.cmmPublishTime
            itemCommentCmmPublishTime = item.getCmmPublishTime();
            // read item.defaultHeadImg
            commCmmPublishTime = item.getDefaultHeadImg();
          }
        if((dirtyFlags & 0x5L) != 0) {
            if(itemLikeStatis) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read item.isLike() ? like_icon_checked : like_icon_normal
        likeTextLikeTextDrawableRightValJavaLangObjectNull = itemLikeStatis ? ResourceCompatHelper.getDrawable(likeText.getContext(), R.drawable.like_icon_checked) : ResourceCompatHelper.getDrawable(likeText.getContext(), R.drawable.like_icon_normal);
        // read String.valueOf(item.likeStatis)
        itemCommentLikeStatisJavaLangObject = String.valueOf(itemCommentLikeStatis);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Passes the image URL string and the int from getDefaultHeadImg to the circular image
        // helper.
        ImageViewUtils.setCircleImageWithError(this.avatarImage, commCmmUserImgToString, commCmmPublishTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, commNiceName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemCommentCmmPublishTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.likeText, likeTextLikeTextDrawableRightValJavaLangObjectNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, itemCommentLikeStatisJavaLangObject);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemCmmContent);
    }
    // Only a full invalidation attaches the listener; the same listener object stays on the view
    // across later item changes.
    if ((dirtyFlags & 0x4L) != 0) {

        this.likeText.setOnClickListener(this.likeClickListener);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.calrivio.eveningnews.entity.DynamicCommentEntity item = mItem;
    // listener
    OnItemOnClickListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // The sourceId is not checked, since this class creates only one callback (id 1). Without a
    // listener the click is ignored, and the item passed on may be null if none was set.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




        listener.onItemClick(item);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): listener
      flag 2 (0x4L): invalidateAll
      flag 3 (0x8L): !item.isLike()
      flag 4 (0x10L): item.isLike()
    flag mapping end*/
}
