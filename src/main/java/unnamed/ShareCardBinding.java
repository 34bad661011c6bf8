/*
 * Fills a share poster from a ShareInfoEntity: the poster image from its image URL, the title
 * text, and its URL passed to setQRCodeUrl, plus a fixed author line. setShareInfoEntity sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings clears both bits and refreshes the entity views
 * when either was set, but writes the author text only on a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class ShareCardBinding extends SharePosterLayoutBinding  {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// These two views have ids but no expressions; indices 5 and 6 let mapBindings pass them
		// to the base class.
		viewsWithIds.put(R.id.share_layout, 5);
		viewsWithIds.put(R.id.recycler_view, 6);
	}
	// views
	private final ImageView posterImage;
	private final TextView titleView;
	private final TextView authorView;
	private final ImageView qrCodeView;

	private long dirtyFlags = -1L;

	public ShareCardBinding(DataBindingComponent bindingComponent, View root){
		// Seven slots: index 0 is the root RelativeLayout, 1 to 4 are the poster, title, author
		// and QR code views, and 5 and 6 are the share layout and the recycler view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}
	private ShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[6]
			, (RelativeLayout) bindings[0]
			, (LinearLayout) bindings[5]
		);
		this.posterImage = (ImageView) bindings[1];
		this.posterImage.setTag(null);
		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);
		this.authorView = (TextView) bindings[3];
		this.authorView.setTag(null);
		this.qrCodeView = (ImageView) bindings[4];
		this.qrCodeView.setTag(null);
		this.posterLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 passes both checks in executeBindings, so a full rebind refreshes the entity
			// views and the fixed author text.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.shareInfoEntity == variableId) {
			setShareInfoEntity((ShareInfoEntity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setShareInfoEntity(ShareInfoEntity ShareInfoEntity) {
		this.shareInfoEntity = ShareInfoEntity;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The base constructor is given 0 observable slots, so nothing is observed; a changed
		// entity only shows after it is set again.
		return false;
	}


	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ShareInfoEntity shareInfoEntity = this.shareInfoEntity;
		String shareInfoEntityImageUrl = null;
		String shareInfoEntityUrl = null;
		String shareInfoEntityTitle = null;

		// With a null entity all three strings stay null, and they are still passed to the setters
		// below.
		if ((dirtyFlags & 0x3L) != 0) {
				if (shareInfoEntity != null) {
					// read shareInfoEntity.imageUrl
					shareInfoEntityImageUrl = shareInfoEntity.getImageUrl();
					// read shareInfoEntity.url
					shareInfoEntityUrl = shareInfoEntity.getUrl();
					// read shareInfoEntity.title
					shareInfoEntityTitle = shareInfoEntity.getTitle();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			ImageViewUtils.setImageUrl(this.posterImage, shareInfoEntityImageUrl, R.mipmap.poster_default_img);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, shareInfoEntityTitle);
			ImageViewUtils.setQRCodeUrl(this.qrCodeView, shareInfoEntityUrl);
		}
		// The author line does not depend on the entity, so it is written only on a full rebind
		// rather than on every entity change.
		if ((dirtyFlags & 0x2L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, "\u6e7e\u533a\u751f\u6d3b\u7f8e\u5b66\u5bb6");
		}
	}
}
