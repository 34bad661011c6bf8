/*
 * Binds a banner view model to an image banner, so that whenever the view model, its adapter field
 * or its entity list changes, the banner gets the current list and adapter together. setViewModel
 * marks bit 0x4, changes reported through onFieldChange mark 0x1 and 0x2, and invalidateAll marks
 * 0x8. executeBindings clears the bits, re-registers observers on the current adapter field and
 * list, and passes both values to the banner.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.youth.banner.Banner;
import androidx.databinding.DataBindingComponent;

public class NewsBannerBinding extends ItemHomeBannerBinding  {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = null;
	// views
	private final RelativeLayout rootLayout;

	private long dirtyFlags = -1L;

	public NewsBannerBinding(DataBindingComponent bindingComponent, View root){
		// Two views are mapped: index 0 is the root RelativeLayout and index 1 the Banner; the
		// base constructor's 2 is the number of observable slots that updateRegistration uses.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}
	private NewsBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
			, (Banner) bindings[1]
		);
		this.banner.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x8L;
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
		// Id 18 is the only variable accepted, the same id setViewModel passes to
		// notifyPropertyChanged.
		if (18 == variableId) {
			setViewModel((BannerViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(BannerViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the adapter field and slot 1 the entity list, matching the updateRegistration
		// calls in executeBindings; returning true requests a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelBannerAdapter((ObservableField<NewsBannerAdapter>) object, fieldId);
			case 1 :
				return onChangeViewModelEntity((ObservableList<NewsDetailEntity>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelBannerAdapter(ObservableField<NewsBannerAdapter> ViewModelBannerAdapter, int fieldId) {
		// Only fieldId 0 counts as a change; any other id returns false and leaves the dirty bits
		// untouched.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		else {
			return false;
		}
	}
	private boolean onChangeViewModelEntity(ObservableList<NewsDetailEntity> ViewModelEntity, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		BannerViewModel viewModel = this.viewModel;
		NewsBannerAdapter viewModelBannerAdapterGet = null;
		ObservableList<NewsDetailEntity> viewModelEntity = null;
		ObservableField<NewsBannerAdapter> viewModelBannerAdapter = null;

		// Mask 0xf covers all four bits, so any change re-reads both values; with a null view
		// model both stay null.
		if ((dirtyFlags & 0xfL) != 0) {
				if (viewModel != null) {
					// read viewModel.bannerAdapter
					viewModelBannerAdapter = viewModel.bannerAdapter;
					// read viewModel.entities
					viewModelEntity = viewModel.entities;
				}
				// Registration is repeated on each pass so that a replaced field or list object is
				// observed instead of the old one.
				updateRegistration(0, viewModelBannerAdapter);
				updateRegistration(1, viewModelEntity);

				if (viewModelBannerAdapter != null) {
					// read viewModel.bannerAdapter.get()
					viewModelBannerAdapterGet = viewModelBannerAdapter.get();
				}
		}
		// Both values go to the banner in one call even when only one changed, so it always
		// receives a list and adapter that belong together.
		if ((dirtyFlags & 0xfL) != 0) {
			com.calrivio.eveningnews.binding.banner.BannerAdapter.setImageBannerAdapter(this.banner, viewModelEntity, viewModelBannerAdapterGet);
		}
	}
}
