/*
 * Data binding that copies an ItemViewModel's observable like, voice, entity and news-label fields
 * into nine mapped views, and sends two image clicks back to the view model or an AdListener. The
 * shared state is the bitmask dirtyFlags. Observable change callbacks, both setters and
 * invalidateAll each set a bit under the object's lock and ask for a rebind. executeBindings then
 * takes and clears that mask and runs only the updates whose mask overlaps it, registering on
 * whichever observables the current view model holds.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

import android.view.View;

import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public class NewsDetailItemBinding7 extends NewItemBottomBinding implements ClickCallbackImpl.OnClickCallback {
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;
	/**
	 * Pending-work bits: 0x1 observableLike, 0x2 observableVoice, 0x4 entity, 0x8
	 * observableNewsLable, 0x10 listener, 0x20 viewModel, 0x40 full refresh. It starts at -1 so
	 * everything counts as dirty until the constructor's invalidateAll sets it to 0x40. It is
	 * guarded by synchronized(this).
	 */
	private long dirtyFlags = -1L;
	/**
	 * Built once in the constructor and kept for the binding's life; both forward to
	 * _internalCallbackOnClick with their source id.
	 */
	private final android.view.View.OnClickListener zanClickListener;
	private final android.view.View.OnClickListener voiceClickListener;
	public NewsDetailItemBinding7(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private NewsDetailItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of observable slots, matching local field ids 0 to 3 in
		// onFieldChange and the updateRegistration calls.
		super(bindingComponent, root, 4, (android.widget.ImageView) bindings[5]
				, (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8]
				, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
		);
		// The layout tags used to find these views are cleared once the views are mapped;
		// setRootTag then ties the root view to this binding.
		imageView1.setTag(null);
		imageView2.setTag(null);
		imageView3.setTag(null);
		imageView4.setTag(null);
		imageView5.setTag(null);
		container.setTag(null);
		textView1.setTag(null);
		textView2.setTag(null);
		textView3.setTag(null);
		setRootTag(root);
		// Source ids 1 and 2 select the voice and zan branches of _internalCallbackOnClick.
		zanClickListener = new ClickCallbackImpl(this, 2);
		voiceClickListener = new ClickCallbackImpl(this, 1);
		// Sets dirtyFlags to 0x40, so the first executeBindings runs every block and also attaches
		// the two click listeners.
		invalidateAll();
	}
	/**
	 * localFieldId is the slot given to updateRegistration: 0 observableLike, 1 observableVoice, 2
	 * entity, 3 observableNewsLable. An unknown slot returns false and marks nothing dirty.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelObservableLike((ObservableField<Boolean>) object, fieldId);
			case 1 :
				return onChangeViewModelObservableVoice((ObservableField<Boolean>) object, fieldId);
			case 2 :
				return onChangeViewModelEntity((ObservableField<NewsDetailEntity>) object, fieldId);
			case 3 :
				return onChangeViewModelObservableNewsLable((ObservableField<Boolean>) object, fieldId);
		}
		return false;
	}
	// field id 0 means that all properties of the observable changed
	private boolean onChangeViewModelObservableLike(ObservableField<Boolean> ViewModelObservableLike, int fieldId) {
		// Any other fieldId returns false, so no bit is set for it.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelObservableVoice(ObservableField<Boolean> ViewModelObservableVoice, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelEntity(ObservableField<NewsDetailEntity> ViewModelEntity, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelObservableNewsLable(ObservableField<Boolean> ViewModelObservableNewsLable, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Worked example: setViewModel alone leaves 0x20, which overlaps every mask except 0x40. All
	 * values are re-read, but the click listeners are not re-attached. An observableVoice change
	 * leaves 0x2, so only imageView4's visibility is updated.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The mask is copied and zeroed inside the lock. A change that arrives while the views are
		// being updated then sets fresh bits for another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelEntitySourceIsEmpty = false;
		java.lang.Boolean viewModelObservableLikeGet = null;
		java.lang.Boolean viewModelObservableVoiceGet = null;
		java.lang.String viewModelEntityNewsLabel = null;
		com.calrivio.eveningnews.entity.UGCVideoHomeDetailEntity viewModelEntityPropertiesVideoInfo = null;
		int viewModelEntitySourceIsEmptyViewGONEViewVISIBLE = 0;
		android.graphics.drawable.Drawable viewModelObservableLikeGetImageViewAndroidDrawableLikeIconCheckedImageViewAndroidDrawableLikeIconNormal = null;
		java.lang.Boolean viewModelObservableNewsLableGet = null;
		java.lang.String viewModelEntityStringPublishTime = null;
		java.lang.String viewModelEntitySource = null;
		int stringUtilsIsEmptyViewModelEntityPropertiesVideoInfoAvatarViewGONEViewVISIBLE = 0;
		int viewModelEntityPropertiesIsB_noLikeViewGONEViewVISIBLE = 0;
		int viewModelObservableVoiceGetViewVISIBLEViewGONE = 0;
		int viewModelObservableNewsLableGetViewVISIBLEViewINVISIBLE = 0;
		boolean viewModelEntityPropertiesIsB_noLike = false;
		com.calrivio.eveningnews.entity.PropertiesEntity viewModelEntityProperties = null;
		com.calrivio.eveningnews.entity.NewsDetailEntity viewModelEntity = null;
		ItemViewModel viewModel = this.viewModel;
		java.lang.String viewModelEntityPropertiesVideoInfoAvatar = null;
		boolean viewModelGetItemTypeEqualsNewsItemStyleTypenewsOneImage = false;
		boolean stringUtilsIsEmptyViewModelEntityPropertiesVideoInfoAvatar = false;
		int integerValueOfTypenewsOneImage = 0;
		BindingCommand viewModelClickZan = null;
		BindingCommand viewModelClickMedia = null;
		java.lang.Object viewModelGetItemType = null;
		// 0x6f leaves out only the listener bit 0x10 among the request bits, so a setListener call
		// alone reads nothing from the view model.
		if ((dirtyFlags & 0x6fL) != 0) {
			// The item type and both commands are plain view-model fields, so only a new view
			// model (0x20) or a full refresh (0x40) reloads them.
			if ((dirtyFlags & 0x60L) != 0) {
				if (viewModel != null) {
					viewModelClickZan = viewModel.clickZan;
					viewModelClickMedia = viewModel.clickMedia;
					viewModelGetItemType = viewModel.getItemType();
				}
				viewModelGetItemTypeEqualsNewsItemStyleTypenewsOneImage = ((viewModelGetItemType) != (null))&&(viewModelGetItemType.equals(com.calrivio.eveningnews.enums.NewsItemStyleTypeEnum.newsOneImage));
				if ((dirtyFlags & 0x60L) != 0) {
					if (viewModelGetItemTypeEqualsNewsItemStyleTypenewsOneImage) {
						dirtyFlags |= 0x1000L;
					}
					else {
						dirtyFlags |= 0x800L;
					}
				}
				// This is the max length for textView3: 6 for the newsOneImage type, otherwise 12.
				// A null view model or item type gives 12.
				integerValueOfTypenewsOneImage = viewModelGetItemTypeEqualsNewsItemStyleTypenewsOneImage?6 :12;
			}
			if ((dirtyFlags & 0x61L) != 0) {
				ObservableField<Boolean> viewModelObservableLike = ((viewModel) == (null))?null:viewModel.observableLike;
				// Registering slot 0 on the current view model's observableLike routes its later
				// changes to onFieldChange case 0; with no view model, null is registered.
				updateRegistration(0, viewModelObservableLike);
				viewModelObservableLikeGet = (viewModelObservableLike == null? null : viewModelObservableLike.get());
				// safeUnbox turns a null Boolean into false, so an unset like flag shows
				// like_icon_normal.
				boolean safeUnboxViewModelObservableLikeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableLikeGet);
				if ((dirtyFlags & 0x61L) != 0) {
					if (safeUnboxViewModelObservableLikeGet) {
						dirtyFlags |= 0x400L;
					}
					else {
						dirtyFlags |= 0x200L;
					}
				}
				viewModelObservableLikeGetImageViewAndroidDrawableLikeIconCheckedImageViewAndroidDrawableLikeIconNormal = ResourceCompatHelper.getDrawable(((safeUnboxViewModelObservableLikeGet) ? (imageView5.getContext()) : (imageView5.getContext())), ((safeUnboxViewModelObservableLikeGet) ? (R.drawable.like_icon_checked) : (R.drawable.like_icon_normal)));
			}
			if ((dirtyFlags & 0x62L) != 0) {
				ObservableField<Boolean> viewModelObservableVoice = ((viewModel) == (null))?null:viewModel.observableVoice;
				updateRegistration(1, viewModelObservableVoice);
				viewModelObservableVoiceGet = (viewModelObservableVoice == null? null : viewModelObservableVoice.get());
				boolean safeUnboxViewModelObservableVoiceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableVoiceGet);
				if ((dirtyFlags & 0x62L) != 0) {
					if (safeUnboxViewModelObservableVoiceGet) {
						dirtyFlags |= 0x4000L;
					}
					else {
						dirtyFlags |= 0x2000L;
					}
				}
				viewModelObservableVoiceGetViewVISIBLEViewGONE = safeUnboxViewModelObservableVoiceGet?View.VISIBLE:View.GONE;
			}
			// Properties, video info and avatar are read through the entity, and only the entity
			// field itself is registered. Changing those inner objects does not mark anything
			// dirty.
			if ((dirtyFlags & 0x64L) != 0) {
				ObservableField<NewsDetailEntity> viewModelEntityField = ((viewModel) == (null))?null:viewModel.entity;
				updateRegistration(2, viewModelEntityField);
				viewModelEntity = (viewModelEntityField == null? null : viewModelEntityField.get());
				if (viewModelEntity != null) {
					viewModelEntitySource = viewModelEntity.getSource();
					viewModelEntitySourceIsEmpty = viewModelEntity.sourceIsEmpty();
					viewModelEntityNewsLabel = viewModelEntity.getNewsLabel();
					viewModelEntityStringPublishTime = viewModelEntity.getStringPublishTime();
					viewModelEntityProperties = viewModelEntity.getProperties();
				}
				if ((dirtyFlags & 0x64L) != 0) {
					if (viewModelEntitySourceIsEmpty) {
						dirtyFlags |= 0x10000L;
					}
					else {
						dirtyFlags |= 0x8000L;
					}
				}
				// With no entity, sourceIsEmpty stays false, so textView3 stays visible and gets
				// null text; imageView5 likewise stays visible.
				viewModelEntitySourceIsEmptyViewGONEViewVISIBLE = viewModelEntitySourceIsEmpty?View.GONE:View.VISIBLE;
				if (viewModelEntityProperties != null) {
					viewModelEntityPropertiesIsB_noLike = viewModelEntityProperties.isB_noLike();
					viewModelEntityPropertiesVideoInfo = viewModelEntityProperties.getVideoInfo();
				}
				if ((dirtyFlags & 0x64L) != 0) {
					if (viewModelEntityPropertiesIsB_noLike) {
						dirtyFlags |= 0x100L;
					}
					else {
						dirtyFlags |= 0x80L;
					}
				}
				// noLike true removes imageView5 from the layout; missing properties leave it
				// visible.
				viewModelEntityPropertiesIsB_noLikeViewGONEViewVISIBLE = viewModelEntityPropertiesIsB_noLike?View.GONE:View.VISIBLE;
				if (viewModelEntityPropertiesVideoInfo != null) {
					viewModelEntityPropertiesVideoInfoAvatar = viewModelEntityPropertiesVideoInfo.getAvatar();
				}
				stringUtilsIsEmptyViewModelEntityPropertiesVideoInfoAvatar = StringUtils.isEmpty(viewModelEntityPropertiesVideoInfoAvatar);
				if ((dirtyFlags & 0x64L) != 0) {
					if (stringUtilsIsEmptyViewModelEntityPropertiesVideoInfoAvatar) {
						dirtyFlags |= 0x100000L;
					}
					else {
						dirtyFlags |= 0x80000L;
					}
				}
				stringUtilsIsEmptyViewModelEntityPropertiesVideoInfoAvatarViewGONEViewVISIBLE = stringUtilsIsEmptyViewModelEntityPropertiesVideoInfoAvatar?View.GONE:View.VISIBLE;
			}
			if ((dirtyFlags & 0x68L) != 0) {
				ObservableField<Boolean> viewModelObservableNewsLable = ((viewModel) == (null))?null:viewModel.observableNewsLable;
				updateRegistration(3, viewModelObservableNewsLable);
				viewModelObservableNewsLableGet = (viewModelObservableNewsLable == null? null : viewModelObservableNewsLable.get());
				boolean safeUnboxViewModelObservableNewsLableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableNewsLableGet);
				if ((dirtyFlags & 0x68L) != 0) {
					if (safeUnboxViewModelObservableNewsLableGet) {
						dirtyFlags |= 0x40000L;
					}
					else {
						dirtyFlags |= 0x20000L;
					}
				}
				// INVISIBLE rather than GONE keeps textView1's space in the layout when the label
				// flag is off or null.
				viewModelObservableNewsLableGetViewVISIBLEViewINVISIBLE = safeUnboxViewModelObservableNewsLableGet?View.VISIBLE:View.INVISIBLE;
			}
		}
		if ((dirtyFlags & 0x60L) != 0) {
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView1, viewModelClickMedia, false);
			me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView2, viewModelClickZan, false);
			TextBindings.setMaxLength(this.textView3, integerValueOfTypenewsOneImage);
		}
		if ((dirtyFlags & 0x64L) != 0) {
			this.imageView3.setVisibility(stringUtilsIsEmptyViewModelEntityPropertiesVideoInfoAvatarViewGONEViewVISIBLE);
			com.calrivio.eveningnews.binding.image.ViewAdapter.setCircleImageWithError(this.imageView3, viewModelEntityPropertiesVideoInfoAvatar, 0);
			this.imageView5.setVisibility(viewModelEntityPropertiesIsB_noLikeViewGONEViewVISIBLE);
			TextBindings.setText(this.textView1, viewModelEntityNewsLabel);
			TextBindings.setText(this.textView2, viewModelEntityStringPublishTime);
			TextBindings.setText(this.textView3, viewModelEntitySource);
			this.textView3.setVisibility(viewModelEntitySourceIsEmptyViewGONEViewVISIBLE);
		}
		// Only a full refresh reaches here, because invalidateAll is the only place that sets
		// 0x40. The listeners never change, so attaching them once is enough.
		if ((dirtyFlags & 0x40L) != 0) {
			this.imageView4.setOnClickListener(voiceClickListener);
			this.imageView5.setOnClickListener(zanClickListener);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			this.imageView4.setVisibility(viewModelObservableVoiceGetViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x61L) != 0) {
			AbstractImageAdapter.setImageDrawable(this.imageView5, viewModelObservableLikeGetImageViewAndroidDrawableLikeIconCheckedImageViewAndroidDrawableLikeIconNormal);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			this.textView1.setVisibility(viewModelObservableNewsLableGetViewVISIBLEViewINVISIBLE);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// Source ids come from the ClickCallbackImpl instances built in the constructor: 1 voice,
		// 2 zan. Any other id does nothing.
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// listener != null
				boolean listenerVoiceClickJavaLangObjectNull = false;
				// listener
				AdListener listener = this.listener;
				// viewModel.entity != null
				boolean viewModelEntityJavaLangObjectNull = false;
				// viewModel.entity.get()
				java.lang.Object viewModelEntityGet = null;
				// viewModel.entity
				ObservableField<NewsDetailEntity> viewModelEntity = null;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel
				ItemViewModel viewModel = this.viewModel;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				listenerVoiceClickJavaLangObjectNull = (listener) != (null);
				// A voice click needs a listener, a view model and an entity field, or it is
				// dropped; the entity inside may still be null when passed on. The listener is
				// read here on each click rather than bound to a view.
				if (listenerVoiceClickJavaLangObjectNull) {
					if (viewModelJavaLangObjectNull) {


						viewModelEntity = viewModel.entity;

						viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
						if (viewModelEntityJavaLangObjectNull) {




							viewModelEntityGet = viewModelEntity.get();

							listener.voiceClick((NewsDetailEntity) viewModelEntityGet);
						}
					}
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// viewModel.entity != null
				boolean viewModelEntityJavaLangObjectNull = false;
				// viewModel
				ItemViewModel viewModel = this.viewModel;
				// viewModel.entity
				ObservableField<NewsDetailEntity> viewModelEntity = null;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				// The zan click goes to the view model itself and needs no listener.
				if (viewModelJavaLangObjectNull) {


					viewModelEntity = viewModel.entity;

					viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
					if (viewModelEntityJavaLangObjectNull) {
						viewModel.onClickZan((NewsDetailEntity) (viewModelEntity.get()));
					}
				}
				break;
			}
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any bit counts as pending, including the listener bit 0x10, which updates no view.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This is an assignment, not an OR, so older bits are replaced. That is enough
				// because every update mask in executeBindings contains 0x40.
				dirtyFlags = 0x40L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 13 and 18 are the same ids the setters pass to notifyPropertyChanged. Any other id
		// returns false to show this binding has no such variable.
		if (13 == variableId) {
			setListener((AdListener) variable);
		}
		else if (18 == variableId) {
			setViewModel((ItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	@Override
	public void setListener(AdListener Listener) {

		this.listener = Listener;
		synchronized(this) {
				// Bit 0x10 is in no update mask, so the rebind it requests changes no view.
				dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}
	@Override
	public void setViewModel(ItemViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
				// Bit 0x20 is in every update mask except the 0x40 one, so a new view model
				// re-reads all values and re-registers all four observables.
				dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}
}
