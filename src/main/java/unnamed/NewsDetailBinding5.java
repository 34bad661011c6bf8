/*
 * Binds a small-video card: a header with an icon, a link title and a name taken from the view
 * model's current item, plus a recycler view fed from its observable list. The dirty bits are 0x1
 * for the item field, 0x2 for the list, 0x4 for the view model and 0x8 for a full rebind.
 * executeBindings uses separate masks so each group of views is refreshed only when its inputs
 * changed: 0xd for the header, 0xe for the list adapter and 0xc for the title's click command. The
 * layout manager is set only on a full rebind.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.StyleCardEntity;
import com.calrivio.eveningnews.widget.BetterGesturesRecyclerView;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class NewsDetailBinding5 extends ItemHomeSmallVideoListBinding  {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// rl_hot has an id but no binding expression; index 5 lets mapBindings find it and pass it
		// to the base class.
		viewsWithIds.put(R.id.rl_hot, 5);
	}
	// views
	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	public NewsDetailBinding5(DataBindingComponent bindingComponent, View root){
		// Six slots: index 0 is the root LinearLayout, 1 the icon ImageView, 2 and 3 the text
		// views, 4 the recycler view and 5 the rl_hot layout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
	}
	private NewsDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
			, (ImageView) bindings[1]
			, (BetterGesturesRecyclerView) bindings[4]
			, (RelativeLayout) bindings[5]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
		);
		this.imageView.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.videoRecyclerView.setTag(null);
		this.titleText.setTag(null);
		this.countText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 0x8 replaces any pending bits; 0x8 is in every mask, so a full rebind
			// refreshes every view and also sets the layout manager.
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
		// Id 18 is the only variable accepted; any other id returns false.
		if (18 == variableId) {
			setViewModel((NewsSmallVideoViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(NewsSmallVideoViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the item field and slot 1 the observable list, as registered in
		// executeBindings; only fieldId 0 marks a change.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelItem((ObservableField<NewsDetailEntity>) object, fieldId);
			case 1 :
				return onChangeViewModelObservableItem((ObservableList<NewsDetailEntity>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelItem(ObservableField<NewsDetailEntity> ViewModelItem, int fieldId) {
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
	private boolean onChangeViewModelObservableItem(ObservableList<NewsDetailEntity> ViewModelObservableItem, int fieldId) {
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
		NewsSmallVideoViewModel viewModel = this.viewModel;
		String viewModelEntityName;
		String viewModelEntityStyleCardDetailLinkDispName;
		BindingCommand viewModelJumpCommand;
		ObservableList<NewsDetailEntity> viewModelObservableItem;
		OnItemBind<NewsDetailEntity> viewModelItemBinding;
		int iconVisibility;
		String viewModelEntityStyleCardIcon;
		int detailLinkVisibility;

		// 0xf matches any bit; with none set, every value stays null or 0 and none of the view
		// updates below run.
		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd combines the item field, the view model and a full rebind, so a change to the
			// list alone skips reading header data.
			long entityFlags = dirtyFlags & 0xdL;
			if (entityFlags != 0) {
				ObservableField<NewsDetailEntity> viewModelItem;
				if (viewModel != null) {
					// read viewModel.item
					viewModelItem = viewModel.item;
				} else {
					viewModelItem = null;
				}
				// Re-registers slot 0 on the current item field, so later changes to it arrive as
				// bit 0x1.
				updateRegistration(0, viewModelItem);
				NewsDetailEntity viewModelEntity;
				if (viewModelItem != null) {
					viewModelEntity = viewModelItem.get();
				} else {
					viewModelEntity = null;
				}
				StyleCardEntity viewModelEntityStyleCard;
				// A null at any step from viewModel to item to styleCard leaves the strings null,
				// so the header shows null text and whatever visibility md3.isEmpty yields for
				// null.
				if (viewModelEntity != null) {
					// read viewModel.item.styleCard
					viewModelEntityStyleCard = viewModelEntity.getStyleCard();
					// read viewModel.item.name
					viewModelEntityName = viewModelEntity.getName();
				} else {
					viewModelEntityName = null;
					viewModelEntityStyleCard = null;
				}
				if (viewModelEntityStyleCard != null) {
					viewModelEntityStyleCardIcon = viewModelEntityStyleCard.getIcon();
					viewModelEntityStyleCardDetailLinkDispName = viewModelEntityStyleCard.getDetailLinkDispName();
				} else {
					viewModelEntityStyleCardDetailLinkDispName = null;
					viewModelEntityStyleCardIcon = null;
				}
				boolean viewModelEntityStyleCardIconIsEmpty = md3.isEmpty(viewModelEntityStyleCardIcon);
				boolean viewModelEntityStyleCardDetailLinkDispNameIsEmpty = md3.isEmpty(viewModelEntityStyleCardDetailLinkDispName);
				if (entityFlags != 0) {
					dirtyFlags |= viewModelEntityStyleCardIconIsEmpty ? 0x80L : 0x40L;
				}
				if ((dirtyFlags & 0xdL) != 0) {
					dirtyFlags |= viewModelEntityStyleCardDetailLinkDispNameIsEmpty ? 0x20L : 0x10L;
				}
				// read viewModel.item.styleCard.icon.empty ? View.GONE : View.VISIBLE
				iconVisibility = viewModelEntityStyleCardIconIsEmpty ? View.GONE : View.VISIBLE;
				// read viewModel.item.styleCard.detailLinkDispName.empty ? View.INVISIBLE : View.VISIBLE
				detailLinkVisibility = viewModelEntityStyleCardDetailLinkDispNameIsEmpty ? View.INVISIBLE : View.VISIBLE;
			} else {
				viewModelEntityName = null;
				viewModelEntityStyleCardDetailLinkDispName = null;
				// These zero defaults are never applied: the header block below runs only under
				// 0xd, which is exactly when the real values were computed.
				iconVisibility = 0;
				viewModelEntityStyleCardIcon = null;
				detailLinkVisibility = 0;
			}
			// 0xe combines the list, the view model and a full rebind; the item binding and list
			// are fetched together, and slot 1 is re-registered on the current list.
			if ((dirtyFlags & 0xeL) != 0) {
				if (viewModel != null) {
					viewModelItemBinding = viewModel.itemBinding;
					// read viewModel.observableItem
					viewModelObservableItem = viewModel.observableItem;
				} else {
					viewModelObservableItem = null;
					viewModelItemBinding = null;
				}
				updateRegistration(1, viewModelObservableItem);
			} else {
				viewModelObservableItem = null;
				viewModelItemBinding = null;
			}
			// 0xc combines only the view model and a full rebind, because the command is read
			// straight from the view model, and field or list changes cannot replace it.
			if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
				// read viewModel.jumpCommand
				viewModelJumpCommand = viewModel.jumpCommand;
			} else {
				viewModelJumpCommand = null;
			}
		} else {
			viewModelJumpCommand = null;
			viewModelEntityName = null;
			viewModelEntityStyleCardDetailLinkDispName = null;
			iconVisibility = 0;
			detailLinkVisibility = 0;
			viewModelEntityStyleCardIcon = null;
			viewModelItemBinding = null;
			viewModelObservableItem = null;
		}
		if ((dirtyFlags & 0xdL) != 0) {
			this.imageView.setVisibility(iconVisibility);
			com.calrivio.eveningnews.binding.image.ViewAdapter.setImageUri(this.imageView, viewModelEntityStyleCardIcon, 0);
			TextBindingAdapter.setText(this.titleText, viewModelEntityStyleCardDetailLinkDispName);
			// When md3.isEmpty is true the icon uses GONE but the title uses INVISIBLE, so the
			// title keeps its space while the icon collapses.
			this.titleText.setVisibility(detailLinkVisibility);
			TextBindingAdapter.setText(this.countText, viewModelEntityName);
		}
		// Only a full rebind sets the layout manager, so a new view model or list keeps the
		// existing one.
		if ((dirtyFlags & 0x8L) != 0) {
			me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoRecyclerView,
					me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
		}
		if ((dirtyFlags & 0xeL) != 0) {
			// Rebinds the adapter with the current item binding and list whenever either may have
			// changed; the four remaining arguments are passed as null.
			el.setAdapter(this.videoRecyclerView, yk.toItemBinding(viewModelItemBinding), viewModelObservableItem, null, null, null, null);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelJumpCommand, false);
		}
	}
}
