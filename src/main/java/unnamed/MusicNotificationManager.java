/*
 * Builds the media-style playback notification for a media session and keeps its album art
 * current. The constructor prepares play, pause, next and previous actions whose pending intents
 * deliver media-button events, and it cancels every notification the app has showing.
 * getNotification reads the play state, audio type and media id from the metadata and builds the
 * notification through buildNotification. It also starts an asynchronous album-art load whose
 * result posts the notification again. buildNotification creates the channel on Android O and
 * later, adds previous, play-or-pause and next in that order, and sets the tap intent from
 * createContentIntent.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.session.MediaButtonReceiver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calrivio.eveningnews.mediasession.ui.NewsBroadcastActivity;
import com.calrivio.eveningnews.ui.news.detail.AudioDetailActivity;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseApplication;

public class MusicNotificationManager {
    private static final String TAG = "ws1";

    private final Context context;
    private final androidx.core.app.NotificationCompat.Action playAction;
    private final androidx.core.app.NotificationCompat.Action pauseAction;
    private final androidx.core.app.NotificationCompat.Action skipNextAction;
    private final androidx.core.app.NotificationCompat.Action skipPreviousAction;
    private final NotificationManager notificationManager;

    public MusicNotificationManager(Context context) {
        this.context = context;
        this.notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each action's pending intent sends its PlaybackStateCompat action as a media-button
        // event, so the media session handles the tap rather than this class.
        playAction =
                new androidx.core.app.NotificationCompat.Action(
                        R.mipmap.ic_play_arrow_white_24dp,
                        context.getString(R.string.label_play),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY));
        pauseAction =
                new androidx.core.app.NotificationCompat.Action(
                        R.mipmap.ic_pause_white_24dp,
                        context.getString(R.string.label_pause),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE));
        skipNextAction =
                new androidx.core.app.NotificationCompat.Action(
                        R.mipmap.ic_skip_next_white_24dp,
                        context.getString(R.string.label_next),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                                context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
        skipPreviousAction =
                new androidx.core.app.NotificationCompat.Action(
                        R.mipmap.ic_skip_previous_white_24dp,
                        context.getString(R.string.label_previous),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                                context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));
        // Clears every notification this app has posted, not only the playback one, so a new
        // instance starts with none shown.
        notificationManager.cancelAll();
    }

    private androidx.core.app.NotificationCompat.Builder buildNotification(PlaybackStateCompat playbackState,
                                                  MediaSessionCompat.Token token,
                                                  boolean isPlaying,
                                                  MediaDescriptionCompat description,
                                                  Bitmap bitmap,
                                                  String audioType,
                                                  String mediaId) {
        // Notification channels exist only from Android O on. On older versions the builder is
        // used without creating one.
        if (isAndroidOOrHigher()) {
            createChannel();
        }

        // Previous and next are offered only when the playback state lists those actions. Play or
        // pause is always offered.
        boolean hasPrevious = (playbackState.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) != 0;
        boolean hasNext = (playbackState.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0;
        int actionCount = 1 + (hasPrevious ? 1 : 0) + (hasNext ? 1 : 0);
        // Example: with both skip actions present, previous, pause and next sit at 0, 1 and 2, and
        // all three show in compact view. With only next, play/pause is 0 and next is 1. With
        // neither, only 0 is used. The indices follow the addAction order below.
        int[] compactView = actionCount == 3 ? new int[]{0, 1, 2} : actionCount == 2 ? new int[]{0, 1} : new int[]{0};
        androidx.core.app.NotificationCompat.Builder builder =
                new androidx.core.app.NotificationCompat.Builder(context, "com.baoanwan.musicplayer.channel");
        // Stop is sent both from the cancel button and, through setDeleteIntent, when the user
        // dismisses the notification.
        builder
                .setStyle(
                        new androidx.media.app.NotificationCompat.MediaStyle()
                                .setMediaSession(token)
                                .setShowActionsInCompactView(compactView)
                                .setShowCancelButton(true)
                                .setCancelButtonIntent(
                                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                                                context, PlaybackStateCompat.ACTION_STOP)))
                .setColor(androidx.core.content.ContextCompat.getColor(context,R.color.color_EB3700))
                .setSmallIcon(R.mipmap.app_logo)
                .setContentIntent(createContentIntent(audioType,mediaId))
                .setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setDeleteIntent(
                        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
                .setVisibility(Notification.VISIBILITY_PUBLIC);

        // The bitmap argument is used for now. The album-art load in getNotification may replace
        // it later.
        if (bitmap != null)
            builder.setLargeIcon(bitmap);

        if ((playbackState.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) != 0) {
            builder.addAction(skipPreviousAction);
        }
        // Only a playing state shows pause. Paused, buffering and every other state show play.
        builder.addAction(isPlaying ? pauseAction : playAction);
        if ((playbackState.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0) {
            builder.addAction(skipNextAction);
        }

        return builder;
    }

    private void createChannel() {
        // An existing channel is reused unchanged, so the settings below apply only when the
        // channel is first created.
        if (notificationManager.getNotificationChannel("com.baoanwan.musicplayer.channel") == null) {
            NotificationChannel notificationChannel =
                    new NotificationChannel("com.baoanwan.musicplayer.channel", "MediaSession",
                            NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setDescription("MediaSession and MediaPlayer");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);

            Log.d(TAG, "createChannel: New channel created");
        } else {
            Log.d(TAG, "createChannel: Existing channel reused");
        }

    }

    /**
     * A null audioType takes the broadcast branch, because equals is called on the literal.
     */
    private PendingIntent createContentIntent(String audioType,String mediaId) {
        Intent openUI;
        // zsAudio 类型跳音频详情页
        if ("zsAudio".equals(audioType)) {
            openUI = new Intent(context, AudioDetailActivity.class);
            openUI.putExtra("newsId", mediaId);
        } else {
            // 其他的 跳广播页
            openUI = new Intent(context, NewsBroadcastActivity.class);
        }
        // SINGLE_TOP reuses the target activity when it is already on top, instead of stacking
        // another copy.
        openUI.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code, so
        // the new target activity and newsId extra take effect.
        return PendingIntent.getActivity(
                context, 501, openUI, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private boolean isAndroidOOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public Notification getNotification(
            MediaMetadataCompat metadata,
            @NonNull PlaybackStateCompat state,
            MediaSessionCompat.Token token,
            Bitmap bitmap) {
        // metadata must not be null, since its strings and description are read directly. Only
        // STATE_PLAYING counts as playing.
        boolean isPlaying = state.getState() == PlaybackStateCompat.STATE_PLAYING;
        String audioType = metadata.getString("audioType");
        String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        androidx.core.app.NotificationCompat.Builder builder = buildNotification(state,
                token,
                isPlaying,
                metadata.getDescription(),
                bitmap,
                audioType,
                mediaId);
        // Glide loads the album-art URI asynchronously using the application context. The
        // notification returned below carries only the bitmap argument.
        Glide.with(BaseApplication.getInstance())
                .asBitmap()
                .load(metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The builder captured from this call is reused, so the title, actions and
                        // intents stay those of the notification that started this load.
                        builder.setLargeIcon(resource);
                        // The art mostly comes after build() has returned, so a notification still
                        // shown under the id MusicService posts it with is posted again with it.
                        for (android.service.notification.StatusBarNotification shown : notificationManager.getActiveNotifications()) {
                            if (shown.getId() == 412) {
                                notificationManager.notify(412, builder.build());
                            }
                        }
                    }

                    // Clearing the load leaves the notification as it is.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // Built at once so the caller can post it without waiting for the art to load.
        return builder.build();
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    /**
     * Only logs. Channels and any shown notification are left untouched.
     */
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
    }
}
