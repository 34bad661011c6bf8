/*
 * Binds one report entry to a row showing description, category, time, status badge and an
 * optional reply, and sends row clicks to a listener. The setters record dirty bits under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits, and
 * writes item values into the views only when the item bit (0x1) or the full-rebind bit (0x4) is
 * set. The click listener is attached on a full rebind, and each click reads the item and listener
 * fields as they are at that moment.
 */
package unnamed;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.ReportEntity;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class ItemMyReportNotImageBindingImpl extends ReportItemBindingBase implements OnClickListener.Listener{

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = null;
	// views
	private final TextView replyView;
	// listeners
	private final View.OnClickListener clickListener;

	/**
	 * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4 before
	 * any binding runs. The bits are 0x1 for a changed item, 0x2 for a changed listener and 0x4
	 * for a full rebind.
	 */
	private long dirtyFlags = -1L;

	public ItemMyReportNotImageBindingImpl(DataBindingComponent bindingComponent, View root){
		// mapBindings collects 6 views: index 0 is the root LinearLayout, indices 1 to 4 go to the
		// base class's text views in the order its constructor takes them, and index 5 is the
		// reply view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
	}
	private ItemMyReportNotImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			, (TextView) bindings[4]
		);
		this.rootLayout.setTag(null);
		this.replyView = (TextView) bindings[5];
		this.replyView.setTag(null);
		this.timeView.setTag(null);
		this.statusView.setTag(null);
		this.descriptionView.setTag(null);
		this.categoryView.setTag(null);
		setRootTag(root);
		// Source id 1 comes back with every click to _internalCallbackOnClick, which ignores it
		// because only the root is clickable.
		this.clickListener = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, so pending item or listener bits are replaced by the
			// full-rebind bit, which every check in executeBindings includes.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any dirty bit is still waiting for executeBindings to clear it.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false for variable ids this layout does not declare, so the caller knows the
		// value was not taken.
		boolean variableSet = true;
		if (BR.item == variableId) {
			setItem((ReportEntity) variable);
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
	public void setItem(ReportEntity Item) {
		this.item = Item;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}
	@Override
	public void setListener(OnItemOnClickListener Listener) {
		this.listener = Listener;
		synchronized(this) {
			// The listener bit 0x2 is in none of the masks executeBindings checks, so a new
			// listener refreshes no view; the click callback reads the field directly.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The base constructor is given 0 observable slots, so no field change ever arrives here.
		return false;
	}


	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The bits are copied and cleared in one locked step, so a setter running meanwhile sets
		// fresh bits for the next pass instead of losing them.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ReportEntity item = this.item;
		String itemReply = null;
		// Nonzero when the item changed or a full rebind is pending; only then are the item values
		// read and applied.
		long itemFlags = dirtyFlags & 0x5L;
		String itemShowTime;
		String itemCategoryStr;
		String itemDescription;
		int itemReplyVisibility;
		int statusTextColor;
		Drawable statusBackground;
		String statusText;
		int itemCategoryStrVisibility;

		if (itemFlags != 0) {
				int itemStatus;
				if (item != null) {
					// read item.description
					itemDescription = item.getDescription();
					// read item.reply
					itemReply = item.getReply();
					// read item.showTime
					itemShowTime = item.getShowTime();
					// read item.categoryStr
					itemCategoryStr = item.getCategoryStr();
					// read item.status
					itemStatus = item.getStatus();
				} else {
					itemDescription = null;
					itemShowTime = null;
					itemCategoryStr = null;
					// With no item, status 0 takes the not-1 branch, and reply and category stay
					// null, so both of their views end up GONE.
					itemStatus = 0;
				}

					// read item.reply.empty
					boolean itemReplyIsEmpty = android.text.TextUtils.isEmpty(itemReply);
					// read item.categoryStr.empty
					boolean itemCategoryStrIsEmpty = android.text.TextUtils.isEmpty(itemCategoryStr);
					// read item.status == 1
					boolean itemStatusEqualsInt1 = itemStatus == 1;
				if(itemFlags != 0) {
					if(itemReplyIsEmpty) {
							dirtyFlags |= 0x40L;
					}
					else {
							dirtyFlags |= 0x20L;
					}
				}
				if((dirtyFlags & 0x5L) != 0) {
					if(itemCategoryStrIsEmpty) {
							dirtyFlags |= 0x1000L;
					}
					else {
							dirtyFlags |= 0x800L;
					}
				}
				if((dirtyFlags & 0x5L) != 0) {
					if(itemStatusEqualsInt1) {
							dirtyFlags |= 0x10L;
							dirtyFlags |= 0x100L;
							dirtyFlags |= 0x400L;
					}
					else {
							dirtyFlags |= 0x8L;
							dirtyFlags |= 0x80L;
							dirtyFlags |= 0x200L;
					}
				}

					// read item.reply.empty ? View.GONE : View.VISIBLE
					itemReplyVisibility = itemReplyIsEmpty ? View.GONE : View.VISIBLE;
					// read item.categoryStr.empty ? View.GONE : View.VISIBLE
					itemCategoryStrVisibility = itemCategoryStrIsEmpty ? View.GONE : View.VISIBLE;
					// read item.status == 1 ? @color/color_171717 : @color/color_ffffff
					statusTextColor = getColorFromResource(this.statusView, itemStatusEqualsInt1 ? R.color.color_171717 : R.color.color_ffffff);
					// read item.status == 1 ? @drawable/state_with_text_dcdcdc : @drawable/state_with_text_blue_bg
					statusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusView.getContext(),
							itemStatusEqualsInt1 ? R.drawable.state_with_text_dcdcdc : R.drawable.state_with_text_blue_bg);
					// Status 1 selects the first string, together with color_171717 text on the
					// dcdcdc background. Any other status, including the 0 used for a null item,
					// selects the second string with color_ffffff text on the blue background.
					statusText = itemStatusEqualsInt1 ? "\u5df2\u8bfb" : "\u672a\u8bfb";
		} else {
			itemDescription = null;
			itemShowTime = null;
			statusText = null;
			itemCategoryStr = null;
			statusBackground = null;
			statusTextColor = 0;
			// Zero equals View.VISIBLE, but these defaults are never applied, because the 0x5
			// check below is false whenever this branch runs.
			itemReplyVisibility = 0;
			itemCategoryStrVisibility = 0;
		}
		// Only a full rebind attaches the click listener; the listener object is created once in
		// the constructor, so attaching it once is enough.
		if ((dirtyFlags & 0x4L) != 0) {
				this.rootLayout.setOnClickListener(this.clickListener);
		}
		// Example: a null or empty reply sets replyView to GONE, while a non-empty one makes it
		// VISIBLE; an empty category hides categoryView the same way.
		if ((dirtyFlags & 0x5L) != 0) {
				this.replyView.setVisibility(itemReplyVisibility);
				TextBindingAdapters.setTextDesc(this.replyView, itemReply);
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemShowTime);
				androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusView, statusBackground);
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusText);
				this.statusView.setTextColor(statusTextColor);
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, itemCategoryStr);
				this.categoryView.setVisibility(itemCategoryStrVisibility);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		ReportEntity item = this.item;
		OnItemOnClickListener listener = this.listener;
		// Clicks are dropped while no listener is set; the item is passed as it is, even when
		// null.
		if (listener != null) {
			listener.onItemClick(item);
		}
	}
}
