/*
 * Shows a list of albums as RecyclerView rows, each with a cover, a title, a track count, a play
 * count and a subscribe button. setAlbums copies the caller's list into the adapter and triggers a
 * full rebind. onCreateViewHolder inflates one layout for every row, and bindAlbumItem fills it
 * in. Row clicks, ad exposures and subscribe results send stat events, built from the sound that
 * the host fragment is playing. The subscribe button checks login, then goes through
 * SubscribeHelper, whose callback updates the bound album and refreshes the whole list.
 */
package com.ximalaya.ting.android.miyataopensdk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ximalaya.ting.android.miyataopensdk.R;
import com.ximalaya.ting.android.miyataopensdk.XmUISdk;
import com.ximalaya.ting.android.miyataopensdk.fragment.playpage.PlayFragment;
import com.ximalaya.ting.android.miyataopensdk.framework.data.model.HomePageConfigModel;
import com.ximalaya.ting.android.miyataopensdk.framework.data.model.PlayingSoundInfo;
import com.ximalaya.ting.android.miyataopensdk.framework.helper.AlbumStatHelper;
import com.ximalaya.ting.android.miyataopensdk.framework.helper.ImageLoader;
import com.ximalaya.ting.android.miyataopensdk.framework.helper.LoginHelper;
import com.ximalaya.ting.android.miyataopensdk.framework.helper.SubscribeHelper;
import com.ximalaya.ting.android.miyataopensdk.framework.util.DensityUtil;
import com.ximalaya.ting.android.miyataopensdk.framework.util.NumberFormatUtil;
import com.ximalaya.ting.android.miyataopensdk.framework.util.ToastUtil;
import com.ximalaya.ting.android.miyataopensdk.framework.fragment.BaseFragment2;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.stat.StatEventBuilder;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Application context from XmUISdk, not the fragment's. It is used for inflation and image
     * loading, and the subscribe callbacks check it for null before touching the UI.
     */
    private Context context;
    /**
     * Owned by the adapter: setAlbums copies into this list rather than keeping the caller's list,
     * so later changes to the caller's list do not reach the rows.
     */
    private List<Album> albums = new ArrayList<>();
    private final int coverSizePx;
    /**
     * Host fragment, cast to PlayFragment wherever the current playing sound is needed. When it is
     * null, every stat event except AlbumStatHelper.recordClick is skipped.
     */
    private BaseFragment2 fragment;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast always holds, because onCreateViewHolder returns an AlbumViewHolder for every
        // viewType.
        bindAlbumItem((AlbumViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, because all rows share one layout.
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Caches the row's child views once per inflation, so rebinding a recycled row does not repeat
     * the findViewById lookups.
     */
    static class AlbumViewHolder extends RecyclerView.ViewHolder {
        final TextView subscribeButton;
        final TextView playCountText;
        final TextView trackCountText;
        final ImageView coverImage;
        final TextView titleText;

        final View container;
        final TextView extensionTag;// 标识是否为广告

        public AlbumViewHolder(View itemView) {
            super(itemView);
            subscribeButton = itemView.findViewById(R.id.framework_tv_play_album_subscribe);
            playCountText = itemView.findViewById(R.id.framework_tv_play_album_play_count);
            trackCountText = itemView.findViewById(R.id.framework_tv_play_album_track_count);
            coverImage = itemView.findViewById(R.id.framework_iv_play_album_cover);
            titleText = itemView.findViewById(R.id.framework_tv_play_album_name);
            extensionTag = itemView.findViewById(R.id.tv_extension_tg);
            container = itemView.findViewById(R.id.framework_container);
        }
    }

    public RecommendAdapter(BaseFragment2 fragment) {
        // Comes from the SDK singleton, so the adapter does not hold the fragment's Activity as
        // its context.
        context = XmUISdk.getInstance().getAppContext();
        coverSizePx = DensityUtil.dip2px(context, 54.0F);
        this.fragment = fragment;
    }

    /**
     * A null argument leaves the current rows untouched, while an empty list clears them. The copy
     * is followed by notifyDataSetChanged, which rebinds every row.
     */
    public void setAlbums(List<Album> albums) {
        if (albums == null) {
            return;
        }
        if (this.albums == null) {
            this.albums = new ArrayList<>();
        }
        this.albums.clear();
        this.albums.addAll(albums);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy, so a caller's edits bypass any notify call.
     */
    public List<Album> getAlbums() {
        return albums;
    }

    public AlbumViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View convertView = LayoutInflater.from(context).inflate(R.layout.layout_album_item, parent, false);
        AlbumViewHolder viewHolder = new AlbumViewHolder(convertView);
        return viewHolder;
    }

    public void bindAlbumItem(final AlbumViewHolder view, @SuppressLint("RecyclerView") final int position) {
        // Ignores a position past the end of the list, such as one from a bind that arrives after
        // the list has shrunk.
        if (albums == null || albums.size() <= position) {
            return;
        }

        HomePageConfigModel mConfigModel = XmUISdk.getConfigModel();
        // Makes the button visible only when the config reports hasPm. Otherwise, its visibility
        // stays as the layout or the recycled row left it.
        if (mConfigModel != null && XmUISdk.getConfigModel().hasPm()) {
            view.subscribeButton.setVisibility(View.VISIBLE);
        }

        final Album album = albums.get(position);

        // Captured once per bind, so a click requests the opposite of this value. For example,
        // bound as false, a click requests subscribe=true, and the refresh after success rebinds
        // the row so the next click uses true.
        final boolean hasSubscribed = album.isHasSubscribed();
        view.subscribeButton.setText(hasSubscribed ? "已收藏" : "收藏");
        view.subscribeButton.setCompoundDrawablesWithIntrinsicBounds(hasSubscribed ?
                R.drawable.framework_icon_subscribe : R.drawable.framework_icon_un_subscribe, 0, 0, 0);
        view.titleText.setText(album.getAlbumTitle());
        // A count of 12 shows "12集". A count of zero hides the text with INVISIBLE, which keeps
        // its space in the row.
        if (0 != album.getTotalTrackCount()) {
            view.trackCountText.setVisibility(View.VISIBLE);
            view.trackCountText.setText(album.getTotalTrackCount() + "集");
        } else {
            view.trackCountText.setVisibility(View.INVISIBLE);
        }

        // Final visibility is decided here: only a positive count stays visible.
        view.trackCountText.setVisibility(album.getTotalTrackCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        view.playCountText.setText(NumberFormatUtil.format(album.getPlayCount()));
        // Stores the bound album on the container, keyed by the container's own id, so the view
        // carries its current data.
        view.container.setTag(R.id.framework_container, album);
        // Shows the framework_default_album drawable when the cover cannot be loaded.
        ImageLoader.with(context).display(view.coverImage, album.getValidCover(), R.drawable.framework_default_album);

        // The click is always recorded through AlbumStatHelper first. The detailed event follows
        // only when the fragment and its playing sound info are both present, with one event for
        // ad (extension) albums and another for normal albums.
        view.container.setOnClickListener(v -> {
            AlbumStatHelper.recordClick(album.getId(), album.isExtension, album.responseId);
            if (null != fragment) {
                PlayingSoundInfo playingSoundInfo = ((PlayFragment) fragment).getPlayingSoundInfo();
                if (null != playingSoundInfo) {
                    Track playingTrack = PlayingSoundInfo.trackInfo2Track(playingSoundInfo);
                    if (album.isExtension) {
                        new StatEventBuilder()
                                .click(37536)
                                .setServiceId("slipPage")
                                .put("currTrackId", "" + playingSoundInfo.trackId)
                                .put("currAlbumId", "" + playingSoundInfo.albumId)
                                .put("albumId", "" + album.getId())
                                .put("currPage", "soundPlayPage")
                                .put("type", "声音播放页-相似专辑声播广告")
                                .put("isAd", "true")
                                .send();
                    } else {
                        // albumType reports a track type of "整条试听" as "免费" and otherwise repeats
                        // trackType.
                        new StatEventBuilder()
                                .click(37452)
                                .put("albumId", "" + album.getId())
                                .put("albumTitle", album.getAlbumTitle())
                                .put("currPage", "soundPlayPage")
                                .put("currTrackName", playingSoundInfo.title)
                                .put("albumType", AlbumStatHelper.getTrackType(playingTrack).equals("整条试听") ? "免费" : AlbumStatHelper.getTrackType(playingTrack))
                                .put("trackType", AlbumStatHelper.getTrackType(playingTrack))
                                .put("currTrackId", "" + playingSoundInfo.trackId)
                                .put("currAlbumId", "" + playingSoundInfo.albumId)
                                .put("currAlbumName", playingSoundInfo.albumTitle)
                                .send();
                    }
                }
            }
        });

        // Runs on every bind of an extension row, so scrolling the same ad off and back on screen
        // sends its exposure event again.
        if (null != fragment) {
            if (album.isExtension) {
                PlayingSoundInfo playingSoundInfo = ((PlayFragment) fragment).getPlayingSoundInfo();
                if (null != playingSoundInfo) {
                    new StatEventBuilder()
                            .exposure(37537)
                            .setServiceId("slipPage")
                            .put("currTrackId", "" + playingSoundInfo.trackId)
                            .put("currAlbumId", "" + playingSoundInfo.albumId)
                            .put("albumId", "" + album.getId())
                            .put("currPage", "soundPlayPage")
                            .put("exploreType", "1")
                            .put("type", "声音播放页-相似专辑声播广告")
                            .put("isAd", "true")
                            .send();
                }
            }
        }
        view.subscribeButton.setOnClickListener(v -> {
            // When the user is not logged in, login starts and the tap ends there, so the user
            // must tap again after logging in.
            if (!LoginHelper.isLogin()) {
                LoginHelper.login();
                return;
            }
            // Asks for the opposite of the state captured at bind time.
            SubscribeHelper.subscribe(fragment, !hasSubscribed, album.getId(), new SubscribeHelper.SubscribeCallback() {
                @Override
                public void onSuccess(boolean oldStatus, boolean newStatus) {
                    // Skips UI work when no context is available by the time the request returns.
                    if (context == null) return;
                    // Writes the new status into the album captured at bind time.
                    // The full refresh then rebuilds the button text, the icon and the captured
                    // state.
                    album.setHasSubscribed(newStatus);
                    // The toast appears only on a change from not subscribed to subscribed, so
                    // unsubscribing is silent.
                    if (newStatus && !oldStatus) {
                        ToastUtil.showToast("收藏成功 可在“我的-收藏”查看");
                    }
                    // Refreshes every row before the stat event is sent, so the rows reflect the
                    // result even when no playing sound is available.
                    notifyDataSetChanged();
                    PlayingSoundInfo playingSoundInfo = null;
                    if (null != fragment) {
                        playingSoundInfo = ((PlayFragment) fragment).getPlayingSoundInfo();
                        if (null != playingSoundInfo) {
                            Track playingTrack = PlayingSoundInfo.trackInfo2Track(playingSoundInfo);
                            new StatEventBuilder()
                                    .click(37451)
                                    .put("albumId", "" + album.getId())
                                    .put("albumTitle", album.getAlbumTitle())
                                    .put("status", newStatus ? "收藏" : "取消收藏")
                                    .put("currPage", "soundPlayPage")
                                    .put("currTrackName", playingSoundInfo.title)
                                    .put("albumType", AlbumStatHelper.getTrackType(playingTrack).equals("整条试听") ? "免费" : AlbumStatHelper.getTrackType(playingTrack))
                                    .put("trackType", AlbumStatHelper.getTrackType(playingTrack))
                                    .put("currTrackId", "" + playingSoundInfo.trackId)
                                    .put("currAlbumId", "" + playingSoundInfo.albumId)
                                    .put("currAlbumName", playingSoundInfo.albumTitle)
                                    .send();
                        }
                    }
                }

                @Override
                public void onError(String reason) {
                    if (context == null) return;

                    // Shows the server's reason when one is given, and otherwise a fixed failure
                    // message.
                    ToastUtil.showErrorToast(TextUtils.isEmpty(reason) ? "收藏失败！" : reason);
                }
            });
        });
        // GONE, not INVISIBLE, so a non-ad row gives the tag no space.
        view.extensionTag.setVisibility(album.isExtension ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Null-safe, so an unset list yields zero rows.
        return albums == null ? 0 : albums.size();
    }
}
