/*
 * Binds one news item to a row of a live list. setItem and setListener record what changed in a
 * bit mask and request a rebind; executeBindings later reads the item and pushes its title,
 * source, formatted time, play count, like icon and the visibility of four status views onto the
 * row. The three click listeners created in the constructor all call back into
 * _internalCallbackOnClick, which hands the current item to the listener's item, like or share
 * handler. Access to the mask is guarded by synchronized(this), and executeBindings reads and
 * clears it in one step.
 */
package unnamed;

import com.calrivio.eveningnews.utils.CommUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.video.BaseListViewModel;
import com.ralronor.BR;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;
import com.calrivio.eveningnews.generated.callback.OnClickListener;

public class LiveListItemLayoutBindingImpl extends com.calrivio.eveningnews.databinding.LiveListItemLayoutBinding implements OnClickListener.Listener {
  /**
   * Stays null because the layout pulls in no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Holds the views that have an id but no binding expression; only one is registered, in the
   * static block below.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout itemLayout;

  private final ImageView likeButton;

  private final TextView liveLayout;

  private final LinearLayout endedLayout;

  private final TextView replayLayout;

  private final TextView upcomingLayout;

  private final android.view.View.OnClickListener itemClickListener;

  private final android.view.View.OnClickListener shareClickListener;

  private final android.view.View.OnClickListener likeClickListener;

  /**
   * Bit 0x1 marks a new item, 0x2 a new listener and 0x4 a full refresh. It starts as -1 (every
   * bit set) until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  private final TextView playNumView;

  private final ImageView shareButton;

  private final TextView sourceView;

  private final TextView timeView;

  private final TextView titleView;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the view with id image into slot 11 of the bindings array, which is the slot the
    // private constructor passes to the superclass.
    sViewsWithIds.put(R.id.image, 11);
  }

  public LiveListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 12 is the size of the bindings array, so slots 0 to 11 are filled from the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LiveListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[11]);
    this.itemLayout = (LinearLayout) bindings[0];
    // Each bound view's tag is cleared once the view has been found, so the tags used for the
    // lookup do not stay on the views.
    this.itemLayout.setTag(null);
    this.likeButton = (ImageView) bindings[9];
    this.likeButton.setTag(null);
    this.liveLayout = (TextView) bindings[4];
    this.liveLayout.setTag(null);
    this.endedLayout = (LinearLayout) bindings[3];
    this.endedLayout.setTag(null);
    this.replayLayout = (TextView) bindings[5];
    this.replayLayout.setTag(null);
    this.upcomingLayout = (TextView) bindings[2];
    this.upcomingLayout.setTag(null);
    this.playNumView = (TextView) bindings[6];
    this.playNumView.setTag(null);
    this.shareButton = (ImageView) bindings[10];
    this.shareButton.setTag(null);
    this.sourceView = (TextView) bindings[7];
    this.sourceView.setTag(null);
    this.timeView = (TextView) bindings[8];
    this.timeView.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    this.itemClickListener = new OnClickListener(this, 1);
    // These ids are the case labels in _internalCallbackOnClick: 1 for the whole row, 2 for like
    // and 3 for share.
    this.shareClickListener = new OnClickListener(this, 3);
    this.likeClickListener = new OnClickListener(this, 2);
    // Without this call the first executeBindings would attach no click listeners and leave every
    // view empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing. 0x4 alone passes both the 0x4 test and the 0x5 test in
        // executeBindings, so the listeners are attached and every view is refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a rebind is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
        setItem((NewsDetailEntity) variable);
    }
    else if (BR.listener == variableId) {
        setListener((BaseListViewModel.OnItemClickListener) variable);
    }
    else {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not taken.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(NewsDetailEntity Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setListener(BaseListViewModel.OnItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // Bit 0x2 is in neither mask checked by executeBindings, so a new listener changes no
        // view. The click callback reads mListener when a click happens.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The mask is copied and cleared under the lock. A setter that runs during the rebind sets
        // its bit again and triggers another pass, so its change is not lost.
        mDirtyFlags = 0;
    }
    NewsDetailEntity item = this.mItem;

    String itemPublishTimeView = null;
    int itemLikeLikeButtonAndroidDrawableLikeIconCheckedLikeButtonAndroidDrawableLikeIconNormal = 0;
    java.lang.String itemPublishTime = null;
    boolean itemLiveStatusLiveLayout = false;
    boolean itemLiveStatusUpcomingLayout = false;
    java.lang.String itemPlayNumPlayNum = null;
    boolean itemLiveStatusReplayLayout = false;
    java.lang.String itemSourceSourceView = null;
    boolean itemLiveStatusEndedLayout = false;
    java.lang.String itemTitle = null;
    int itemPlayNum = 0;
    boolean itemLike = false;
    android.graphics.drawable.Drawable ItemLikeLikeButtonAndroidDrawableLikeIconCheckedLikeButtonAndroidDrawableLikeIconNormalFunctionResult = null;
    int itemLiveStatus = 0;
    int itemLiveStatusLiveLayoutAndroidViewViewGONE = 0;
    int itemLiveStatusEndedLayoutAndroidViewViewGONE = 0;
    int itemLiveStatusReplayLayoutAndroidViewViewGONE = 0;
    int itemLiveStatusUpcomingLayoutAndroidViewViewGONE = 0;

    // The item-dependent values are computed only when the item changed (0x1) or a full refresh is
    // due (0x4).
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null item the locals keep their defaults: status 0 (so the upcoming view will
        // show), null title and source, a count of 0 and like false.
        if (item != null) {
            // read item.liveStatus
            itemLiveStatus = item.getLiveStatus();
            // read item.title
            itemTitle = item.getTitle();
            // read item.publishTime
            itemPublishTime = item.getPublishTime();
            // read item.livePlayNum
            itemPlayNum = item.getLivePlayNum();
            // read item.source
            itemSourceSourceView = item.getSource();
            // read item.like
            itemLike = item.isLike();
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(itemLike) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read item.liveStatus == 3
            itemLiveStatusEndedLayout = (itemLiveStatus) == (3);
        if((dirtyFlags & 0x5L) != 0) {
            if(itemLiveStatusEndedLayout) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // read item.liveStatus == 1
            itemLiveStatusLiveLayout = (itemLiveStatus) == (1);
        if((dirtyFlags & 0x5L) != 0) {
            if(itemLiveStatusLiveLayout) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


            // read item.liveStatus == 2
            itemLiveStatusReplayLayout = (itemLiveStatus) == (2);
        if((dirtyFlags & 0x5L) != 0) {
            if(itemLiveStatusReplayLayout) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


            // read item.liveStatus == 0
            itemLiveStatusUpcomingLayout = (itemLiveStatus) == (0);
        if((dirtyFlags & 0x5L) != 0) {
            if(itemLiveStatusUpcomingLayout) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }



        // read CommUtils.dateFormat(item.publishTime)
        itemPublishTimeView = CommUtils.dateFormat(itemPublishTime);
        // read (item.livePlayNum) + suffix
        itemPlayNumPlayNum = (itemPlayNum) + ("\u4eba\u53c2\u4e0e");
        // read item.like ? @drawable/like_icon_checked : @drawable/like_icon_normal
        itemLikeLikeButtonAndroidDrawableLikeIconCheckedLikeButtonAndroidDrawableLikeIconNormal = itemLike ? R.drawable.like_icon_checked : R.drawable.like_icon_normal;

        // The drawable is resolved through the like button's own context, so that view's theme
        // applies. It is later set as the button's background, not as its image source.
        ItemLikeLikeButtonAndroidDrawableLikeIconCheckedLikeButtonAndroidDrawableLikeIconNormalFunctionResult = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeButton.getContext(), itemLikeLikeButtonAndroidDrawableLikeIconCheckedLikeButtonAndroidDrawableLikeIconNormal);
        // read item.liveStatus == 3 ? View.VISIBLE : View.GONE
        itemLiveStatusEndedLayoutAndroidViewViewGONE = itemLiveStatusEndedLayout ? android.view.View.VISIBLE : android.view.View.GONE;
        // read item.liveStatus == 2 ? View.VISIBLE : View.GONE
        itemLiveStatusReplayLayoutAndroidViewViewGONE = itemLiveStatusReplayLayout ? android.view.View.VISIBLE : android.view.View.GONE;
        // read item.liveStatus == 1 ? View.VISIBLE : View.GONE
        itemLiveStatusLiveLayoutAndroidViewViewGONE = itemLiveStatusLiveLayout ? android.view.View.VISIBLE : android.view.View.GONE;
        // read item.liveStatus == 0 ? View.VISIBLE : View.GONE
        itemLiveStatusUpcomingLayoutAndroidViewViewGONE = itemLiveStatusUpcomingLayout ? android.view.View.VISIBLE : android.view.View.GONE;

    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Listeners are attached only on a full refresh because the three listener objects are
        // final and never change.
        this.itemLayout.setOnClickListener(itemClickListener);
        this.likeButton.setOnClickListener(likeClickListener);
        this.shareButton.setOnClickListener(shareClickListener);
    }

    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.likeButton, ItemLikeLikeButtonAndroidDrawableLikeIconCheckedLikeButtonAndroidDrawableLikeIconNormalFunctionResult);
        // At most one of these four views is visible. Status 0 to 3 each shows one view; for
        // example, status 2 shows replayLayout and hides the other three. A status outside 0 to 3
        // hides all four.
        this.liveLayout.setVisibility(itemLiveStatusLiveLayoutAndroidViewViewGONE);
        this.endedLayout.setVisibility(itemLiveStatusEndedLayoutAndroidViewViewGONE);
        this.replayLayout.setVisibility(itemLiveStatusReplayLayoutAndroidViewViewGONE);
        this.upcomingLayout.setVisibility(itemLiveStatusUpcomingLayoutAndroidViewViewGONE);
        // The text is the count followed by a fixed suffix. A count of 120 gives "120" plus the
        // suffix, and a null item gives "0" plus the suffix.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playNumView, itemPlayNumPlayNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceView, itemSourceSourceView);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemPublishTimeView);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id that was given to each OnClickListener in the constructor.
    switch(sourceId) {
      case 1: {
        // localize variables
        final com.calrivio.eveningnews.entity.NewsDetailEntity item = this.mItem;
        // The item and listener are read when the click happens, so values set since the last
        // rebind take effect at once. A null item is passed on as it is.
        final com.calrivio.eveningnews.ui.video.BaseListViewModel.OnItemClickListener listener = this.mListener;
        final boolean listenerNotNull = (listener) != (null);

        // A click with no listener set is ignored.
        if(listenerNotNull) {
            listener.onItemClick(item);
        }
        break;
      }
      case 3: {
        // localize variables
        final com.calrivio.eveningnews.entity.NewsDetailEntity item = this.mItem;
        final com.calrivio.eveningnews.ui.video.BaseListViewModel.OnItemClickListener listener = this.mListener;
        final boolean listenerNotNull = (listener) != (null);

        if(listenerNotNull) {
            // The share button, id 3, routes here.
            listener.onShareClick(item);
        }
        break;
      }
      case 2: {
        // localize variables
        final com.calrivio.eveningnews.entity.NewsDetailEntity item = this.mItem;
        final com.calrivio.eveningnews.ui.video.BaseListViewModel.OnItemClickListener listener = this.mListener;
        final boolean listenerNotNull = (listener) != (null);

        if(listenerNotNull) {
            // The like button, id 2, routes here. The icon changes only after the item is set
            // again and rebound.
            listener.onLikeClick(item);
        }
        break;
      }
    }
  }
}
