/*
 * Data binding for a report list item: a ConstraintLayout row with a cover image, a reply text and
 * several text views filled from a ReportEntity. setItem and setListener mark bits in mDirtyFlags
 * and request a rebind. executeBindings clears them under the lock, derives visibility, badge
 * color, background and label from the item, and writes them to the views. A row click goes
 * through the generated OnClickListener to _internalCallbackOnClick, which reads the item and
 * listener current at click time.
 */
package unnamed;

import com.calrivio.eveningnews.binding.textview.TextViewAdapter;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import me.goldze.mvvmhabit.utils.StringUtils;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ReportEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class ReportItemBinding extends ItemMyReportBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray views;
    static {
        views = new SparseIntArray();
        // ll_status has no bound expression; it fills slot 7 and is passed to the superclass as
        // the RelativeLayout.
        views.put(R.id.ll_status, 7);
    }
    private final ConstraintLayout rootLayout;
    private final TextView replyText;
    private final View.OnClickListener clickListener;

    public ReportItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 the image, 2 through 6 text views, and 7 the status
        // container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, views));
    }
    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyText = (TextView) bindings[6];
        this.replyText.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick; with a single click source, the
        // callback never checks it.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind, 0x1 a new item and 0x2 a new listener.
                mDirtyFlags = 0x4L;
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
        // Id 11 sets the item and 13 the listener; anything else returns false.
        if (11 == variableId) {
            setItem((ReportEntity) variable);
        }
        else if (13 == variableId) {
            setListener((OnItemOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ReportEntity Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setListener(OnItemOnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // The listener bit is outside the 0x5 mask used for view updates. A new listener
            // therefore only takes effect through the click callback, which reads the field when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportEntity item = this.item;
        int itemStatus = 0;
        String itemCoverImage = null;
        String itemCategoryStr = null;
        String itemTitle = null;
        String itemReply = null;
        String itemDescription = null;
        boolean itemCoverImageEmpty = false;
        boolean itemReplyEmpty = false;
        boolean itemCategoryStrEmpty = false;
        boolean itemStatusInt1 = false;
        int imageViewVisibility = 0;
        int replyTextVisibility = 0;
        int contentViewVisibility = 0;
        int timeViewColor = 0;
        Drawable timeViewBackground = null;
        String timeViewString = null;

        // Item-derived values are recomputed only when the item changed or everything is invalid.
        // A null item leaves every string null and the status 0, so the empty checks are true and
        // the status counts as not 1.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.coverImage
                itemCoverImage = item.getCoverImage();
                // read item.description
                itemDescription = item.getDescription();
                // read item.reply
                itemReply = item.getReply();
                // read item.showTime
                itemTitle = item.getShowTime();
                // read item.categoryStr
                itemCategoryStr = item.getCategoryStr();
                // read item.status
                itemStatus = item.getStatus();
            }


            // read StringUtils.isEmpty(item.coverImage)
            itemCoverImageEmpty = StringUtils.isEmpty(itemCoverImage);
            // read StringUtils.isEmpty(item.reply)
            itemReplyEmpty = StringUtils.isEmpty(itemReply);
            // read StringUtils.isEmpty(item.categoryStr)
            itemCategoryStrEmpty = StringUtils.isEmpty(itemCategoryStr);
            // read item.status == 1
            itemStatusInt1 = (itemStatus) == (1);
        if((dirtyFlags & 0x5L) != 0) {
            if(itemCoverImageEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(itemReplyEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(itemCategoryStrEmpty) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            // A status of 1 picks the first of each color, background and label pair below. Any
            // other status, including a null item's 0, picks the second.
            if(itemStatusInt1) {
                    dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
            }
        }
            // read StringUtils.isEmpty(item.coverImage) ? View.GONE : View.VISIBLE
            imageViewVisibility = (itemCoverImageEmpty) ? (View.GONE) : (View.VISIBLE);
            // read StringUtils.isEmpty(item.reply) ? View.GONE : View.VISIBLE
            replyTextVisibility = (itemReplyEmpty) ? (View.GONE) : (View.VISIBLE);
            // read StringUtils.isEmpty(item.categoryStr) ? View.GONE : View.VISIBLE
            contentViewVisibility = (itemCategoryStrEmpty) ? (View.GONE) : (View.VISIBLE);
            // read item.status == 1 ? R.color.color_171717 : R.color.color_ffffff
            timeViewColor = getColorFromResource(timeView, itemStatusInt1 ? R.color.color_171717 : R.color.color_ffffff);
            // read item.status == 1 ? R.drawable.state_with_text_dcdcdc : R.drawable.state_with_text_blue_bg
            timeViewBackground = ResourceCompatHelper.getDrawable(timeView.getContext(), itemStatusInt1 ? R.drawable.state_with_text_dcdcdc : R.drawable.state_with_text_blue_bg);
            // read item.status == 1 ? "已读" : "未读"
            timeViewString = (itemStatusInt1) ? ("已读") : ("未读");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image, reply and category views use GONE when their string is empty, so they
            // take no layout space.
            this.imageView.setVisibility(imageViewVisibility);
            ImageViewUtils.setRoundCircleImageUri(this.imageView, itemCoverImage, 0, 2f, 1.3333334f);
            this.replyText.setVisibility(replyTextVisibility);
            TextViewAdapter.setTextDesc(this.replyText, itemReply);
            // titleView shows the item's showTime, timeView the status label, statusView the
            // description, and contentView the category string.
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.setBackground(this.timeView, timeViewBackground);
            TextViewBindingAdapter.setText(this.timeView, timeViewString);
            this.timeView.setTextColor(timeViewColor);
            TextViewBindingAdapter.setText(this.statusView, itemDescription);
            TextViewBindingAdapter.setText(this.contentView, itemCategoryStr);
            this.contentView.setVisibility(contentViewVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only on a full rebind, because it is created once in
            // the constructor and never changes.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        ReportEntity item = this.item;
        // listener
        OnItemOnClickListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener a click is ignored; otherwise the item current at click time is passed
        // on, and it is null if none was set.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
