/*
 * Binds UGC video entities into TikTok-style items in a RecyclerView. A full bind fills in the
 * title, user name, avatar and cover and queues a preload of the video for that position. A bind
 * with payloads instead updates only the like, favourite and comment counts and icons, the delete
 * overlay and the avatar. boundVideoUrls links each item view to the URL it last bound, and
 * onViewDetachedFromWindow cancels that preload when the view leaves the screen.
 */
package unnamed;


import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import com.calrivio.eveningnews.ui.video.cache.PreloadManager;
import com.calrivio.eveningnews.utils.GlideUtils;
import me.goldze.mvvmhabit.bus.RxBus;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.ui.video.widget.TikTokView;
import com.ralronor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UgcVideoAdapter extends BindingRecyclerViewAdapter<UGCVideoDetailEntity> {

  /**
   * Overwritten on each full bind with that entity's video URL, so it always holds the URL of the
   * most recent bind.
   */
  private String currentVideoUrl;

  /**
   * The URL last bound to each item view, so a detached holder drops its own preload.
   */
  private final Map<View, String> boundVideoUrls = new HashMap<>();

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
       List<Object> payloads) {

    // An empty payload list means a full rebind through the superclass.
    if(payloads.isEmpty()){
      super.onBindViewHolder(holder, position, payloads);
    } else{
      // Each payload is treated as an entity and rewrites the same views, so with several payloads
      // the values of the last one remain.
      for (UGCVideoDetailEntity entity : (List<UGCVideoDetailEntity>)(Object) payloads) {
        RelativeLayout rlBuy = (RelativeLayout) holder.itemView;
        TextView tvLike = rlBuy.findViewById(R.id.tv_like);
        TextView tvCollect = rlBuy.findViewById(R.id.tv_collect);
        TextView tvComment = rlBuy.findViewById(R.id.tv_comment);


        TikTokView tiktokView = rlBuy.findViewById(R.id.tiktok_View);
        // The avatar sits inside the TikTokView's inner view, not directly under the item root.
        ImageView ivUserHead = tiktokView.getView().findViewById(R.id.iv_user_head);
        LinearLayout mButtomLayout = rlBuy.findViewById(R.id.layout_buttom);
        LinearLayout llNoData = rlBuy.findViewById(R.id.ll_no_data);

        // GONE also removes the overlay from layout, so it takes no space when hidden.
        if(entity.isShowDelete()){
          llNoData.setVisibility(View.VISIBLE);
        } else {
          llNoData.setVisibility(View.GONE);
        }

        if(entity.isLikeState()){ //点赞
          Drawable draUp =
                  androidx.core.content.ContextCompat.getDrawable(
                          tvLike.getContext(), R.drawable.icon_like_pressed);
          // setCompoundDrawables draws using the drawable's own bounds, so they must be set first
          // or the icon would have zero size.
          draUp.setBounds(
                  0, 0, draUp.getMinimumWidth(), draUp.getMinimumHeight());
          tvLike.setCompoundDrawables(draUp, null, null, null);
        }else{
          Drawable draUp =
                  androidx.core.content.ContextCompat.getDrawable(
                          tvLike.getContext(), R.drawable.icon_like_normal);
          draUp.setBounds(
                  0, 0, draUp.getMinimumWidth(), draUp.getMinimumHeight());
          tvLike.setCompoundDrawables(draUp, null, null, null);
        }

        // Only a flag of 1 counts as favourited; any other value shows the normal icon.
        if(entity.getCollFlag() == 1){ //收藏
          Drawable draUp =
                  androidx.core.content.ContextCompat.getDrawable(
                          tvCollect.getContext(), R.drawable.icon_favorites_pressed);
          draUp.setBounds(
                  0, 0, draUp.getMinimumWidth(), draUp.getMinimumHeight());
          tvCollect.setCompoundDrawables(draUp, null, null, null);
        } else {
          Drawable draUp =
                  androidx.core.content.ContextCompat.getDrawable(
                          tvCollect.getContext(), R.drawable.icon_favorites_normal);
          draUp.setBounds(
                  0, 0, draUp.getMinimumWidth(), draUp.getMinimumHeight());
          tvCollect.setCompoundDrawables(draUp, null, null, null);
        }

        // A zero count shows the label text instead; for example, a likeNum of 0 shows "点赞", while
        // 12 shows "12".
        tvLike.setText(entity.getLikeNum() == 0 ? "点赞" : entity.getLikeNum() + "");
        tvCollect.setText(entity.getVideoCollect() == 0 ? "收藏" : entity.getVideoCollect() + "");
        tvComment.setText(entity.getComments() == 0 ? "评论" : entity.getComments() + "");

        GlideUtils.loadCircleImageWithError(
                holder.itemView.getContext(), entity.getMemberHeader(),
                ivUserHead, R.mipmap.mine_icon_user);
      }
    }
  }

  @Override
  public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    // This drops the preload for the URL last bound to this holder's view.
    PreloadManager.getInstance(holder.itemView.getContext())
        .removePreloadTask(boundVideoUrls.get(holder.itemView));
  }

  @Override
  public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position,
      UGCVideoDetailEntity entity) {
    final TikTokItemBinding ta = (TikTokItemBinding) binding;
    // Stores the adapter position on the root frame under the index tag id, so it can be read back
    // from the view.
    ta.rootFrame.setTag(R.id.index, position);
    TikTokView tiktokView = ta.tikTokView;
    ImageView thumb = tiktokView.getView().findViewById(R.id.iv_thumb);
    TextView title = tiktokView.getView().findViewById(R.id.tv_title);
    ImageView userHead = tiktokView.getView().findViewById(R.id.iv_user_head);
    TextView username = tiktokView.getView().findViewById(R.id.tv_username);
    title.setText(entity.getTitle());
    username.setText(entity.getMemberName());

    GlideUtils.loadCircleImageWithError(
            binding.getRoot().getContext(), entity.getMemberHeader(),
            userHead, R.mipmap.mine_icon_user);

    String coverPath = entity.getThumb();
    GlideUtils.loadImageWithPlaceholderOrError(
            binding.getRoot().getContext(),coverPath, thumb, R.color.black);

    currentVideoUrl = entity.getVideoUrl();
    // A recycled view's entry is overwritten here, so detaching that view later cancels only the
    // newest URL.
    boundVideoUrls.put(binding.getRoot(), currentVideoUrl);
    PreloadManager.getInstance(binding.getRoot().getContext())
            .addPreloadTask(currentVideoUrl, position);


    // The listener is replaced on every bind and captures this entity, so a tap posts the member
    // id of the item currently shown.
    userHead.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        RxBus.getDefault().post(new UserIdHolder(entity.getMemberId()));
      }
    });
    // The superclass's own binding of the entity runs only after the views have been filled in by
    // hand.
    super.onBindBinding(binding, variableId, layoutRes, position, entity);
  }



}
