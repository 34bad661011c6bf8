package com.calrivio.eveningnews.ui.main_tab_bar.tab.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.VoicePlayEntity;
import com.calrivio.eveningnews.event.BroadcastEvent;
import com.calrivio.eveningnews.mediasession.model.MusicProvider;
import com.calrivio.eveningnews.mediasession.service.MusicService;
import com.calrivio.eveningnews.mediasession.ui.NewsBroadcastActivity;
import com.calrivio.eveningnews.service.FloatingService;
import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;
import com.calrivio.eveningnews.ui.news.detail.AudioDetailActivity;
import com.calrivio.eveningnews.ui.video.MediaTestBase;
import com.calrivio.eveningnews.utils.CommUtils;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import me.goldze.mvvmhabit.bus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.ActivityNewsBroadcastBinding;
import unnamed.BundleKeys;
import unnamed.DetailListAudioItemBinding;
import unnamed.GlobalDisposables;
import unnamed.MediaBrowserManager;
import unnamed.MusicNotificationManager;

/** The 深音 tab, audio albums, audio detail, listening and background playback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioTabTest extends MediaTestBase {
    private List<NewsDetailEntity> audios;

    @Before
    public void setUpPlayback() {
        audios = repository.getAudioList(0).blockingFirst().getData();
        ShadowSettings.setCanDrawOverlays(true);
        releasePlayer();
    }

    /** The player and the bus live as long as the process: no browser, listener or bus subscription outlives a test. */
    @After
    public void releasePlayer() {
        MediaBrowserManager.getInstance().onStop();
        MediaBrowserManager.getInstance().removeAllOnMediaStatusListener();
        GlobalDisposables.clear();
    }

    @Test
    public void audioTabListsTheServersAudio() throws Exception {
        Fragment page = openVideoTabPage(3);
        screenshot(main, "audio_tab");
        assertTrue(texts(page.getView()).toString(), texts(page.getView()).contains(audios.get(0).getTitle()));
        // a row with a small cover dates the audio as the other rows do
        assertTrue(texts(page.getView()).toString(),
                texts(page.getView()).contains(CommUtils.dateFormat(audios.get(0).getPublishTime())));
    }

    @Test
    public void audioAlbumHasATabPerChildColumnWithItsAudio() throws Exception {
        Activity album = Robolectric.buildActivity(AudioTopicDetailActivity.class,
                new Intent().putExtra(BundleKeys.UUID, "s001")).setup().get();
        idle();
        idle();
        screenshot(album, "audio_album");
        String shown = texts(album.getWindow().getDecorView());
        String firstOfEvents = repository.getSpecialsList("s001a", 0).blockingFirst().getData().get(0).getTitle();
        assertTrue(shown, shown.contains("Events") && shown.contains("Tips") && shown.contains(firstOfEvents));
    }

    @Test
    @Config(shadows = SessionFlags.class)
    public void audioDetailShowsTheArticle() throws Exception {
        playing(audios.get(0));
        // the server answers after the first layout, as on a device
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        Activity detail = Robolectric.buildActivity(AudioDetailActivity.class,
                new Intent().putExtra("newsId", audios.get(0).getId())).setup().get();
        idle();
        network.triggerActions();
        idle();
        assertEquals(audios.get(0).getTitle(),
                ((AudioDetailActivity) detail).getViewModel().uiEvents.newsDetailEvent.getValue().getTitle());
        // the player header: title, times and seek bar of the session's item
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(audios.get(0).getTitle()) && shown.contains("05:00"));
        assertEquals(300000, ((android.widget.SeekBar) detail.findViewById(R.id.seekbar_audio)).getMax());
        // play/pause and the play list
        detail.findViewById(R.id.play_btn).performClick();
        ((DetailListAudioItemBinding) DataBindingUtil.findBinding(detail.findViewById(R.id.play_btn))).menuIcon.performClick();
        idle();
        screenshot(detail, "audio_detail");
        View playList = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(playList).toString(), texts(playList).contains(audios.get(1).getTitle()));
    }

    @Test
    public void playListOpensBeforeTheSessionReportsItsItem() throws Exception {
        // the list is queued, but no session has reported an item yet
        MediaBrowserManager.getInstance().musicProvider = new MusicProvider(audios);
        Activity detail = Robolectric.buildActivity(AudioDetailActivity.class,
                new Intent().putExtra("newsId", audios.get(0).getId())).setup().get();
        idle();
        ((DetailListAudioItemBinding) DataBindingUtil.findBinding(detail.findViewById(R.id.play_btn))).menuIcon.performClick();
        idle();
        View playList = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(playList).toString(), texts(playList).contains(audios.get(1).getTitle()));
    }

    /**
     * The playback service is bound and its session plays that item, as when the floating bar or a
     * list opens a player screen. The host's controller reads no metadata from the session: it is
     * given the session's.
     */
    private void playing(NewsDetailEntity item) {
        MediaBrowserManager.getInstance().musicProvider = new MusicProvider(audios);
        MusicService music = Robolectric.buildService(MusicService.class).create().get();
        bindable(music, new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setClass(RuntimeEnvironment.getApplication(), MusicService.class));
        MediaBrowserManager.getInstance().iniMediaBrowser(audios, () -> { });
        music.new MediaSessionCallback().onPlayFromMediaId(item.getId(), null);
        idle();
        ((ShadowMediaController) Shadow.extract(MediaBrowserManager.getInstance().getmMediaController().getMediaController()))
                .setMetadata((MediaMetadata) MediaBrowserManager.getInstance().musicProvider.getMusic(item.getId()).getMediaMetadata());
    }

    /**
     * The host's media session answers no controller call (a controller reads flags 0 and its
     * commands go nowhere); this gives the controller the flags MusicService sets on its session.
     */
    @Implements(MediaController.class)
    public static class SessionFlags extends ShadowMediaController {
        @Implementation
        protected long getFlags() {
            return MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                    | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS;
        }
    }

    @Test
    @Config(shadows = SessionFlags.class)
    public void listenQueuesTheListAndPlaysTheChosenItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the services are made before their bind, so the (empty) provider the browser keeps comes first
        MediaBrowserManager.getInstance().musicProvider = new MusicProvider(new ArrayList<>());
        FloatingService floating = Robolectric.buildService(FloatingService.class).create().get();
        MusicService music = Robolectric.buildService(MusicService.class).create().get();
        bindable(floating, new Intent(app, FloatingService.class));
        bindable(music, new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setClass(app, MusicService.class));
        Robolectric.buildActivity(MainActivity.class).setup();
        // what the audio list's voice button posts; MainActivity binds the floating bar, which
        // connects to the playback service and hands it the list
        RxBus.getDefault().post(new BroadcastEvent("play_voice", new VoicePlayEntity(audios.get(1).getId(), audios)));
        idle();
        assertEquals(audios.size(), MediaBrowserManager.getInstance().musicProvider.getChildren("__ROOT__").size());
        // the host drops the controller's playFromMediaId; the session's callback is where it lands
        music.new MediaSessionCallback().onPlayFromMediaId(audios.get(1).getId(), null);
        assertEquals(audios.get(1).getTitle(), playingTitle(music));
        // and the session's metadata reaches the bar through the browser's controller
        MediaMetadataCompat now = MediaBrowserManager.getInstance().musicProvider.getMusic(audios.get(1).getId());
        ((ShadowMediaController) Shadow.extract(MediaBrowserManager.getInstance().getmMediaController().getMediaController()))
                .executeOnMetadataChanged((MediaMetadata) now.getMediaMetadata());
        idle();
        View bar = ((ShadowWindowManagerImpl) Shadow.extract(floating.getSystemService(Context.WINDOW_SERVICE))).getViews().get(0);
        assertTrue(texts(bar).toString(), texts(bar).contains(audios.get(1).getTitle()));
    }

    /** What bindService(intent) hands back: the service's own binder (the host does not create services). */
    private static void bindable(android.app.Service service, Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                intent.getComponent(), service.onBind(intent));
    }

    @Test
    @Config(shadows = MediaButtons.class)
    public void backgroundPlaybackPlaysAndSkipsThroughTheQueue() throws Exception {
        MediaBrowserManager.getInstance().musicProvider = new MusicProvider(audios);
        MusicService music = Robolectric.buildService(MusicService.class).create().get();
        // the session's own callback: what a media button or controller command reaches
        MusicService.MediaSessionCallback session = music.new MediaSessionCallback();
        session.onPlayFromMediaId(audios.get(0).getId(), null);
        idle();
        assertEquals(audios.get(0).getTitle(), playingTitle(music));
        session.onSkipToNext();
        idle();
        assertEquals(audios.get(1).getTitle(), playingTitle(music));
        // the notification's pause button: MediaButtonReceiver starts the service with it, and
        // the service hands it to its session
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices();
        for (android.app.Notification.Action action : shadowOf(music).getLastForegroundNotification().actions) {
            if ("暂停".equals(action.title.toString())) {
                action.actionIntent.send();
            }
        }
        idle();
        music.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        assertEquals(1, MediaButtons.keys.size());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PAUSE, MediaButtons.keys.get(0).getKeyCode());
    }

    @Test
    public void anAudioWithoutCoverStillGetsItsNotification() throws Exception {
        audios.get(0).setCoverImages(null);
        MediaBrowserManager.getInstance().musicProvider = new MusicProvider(audios);
        MusicService music = Robolectric.buildService(MusicService.class).create().get();
        music.new MediaSessionCallback().onPlayFromMediaId(audios.get(0).getId(), null);
        assertEquals(audios.get(0).getTitle(), playingTitle(music));
    }

    /** The host's session controller passes no media button on; this keeps the ones it is given. */
    @Implements(MediaController.class)
    public static class MediaButtons extends ShadowMediaController {
        static final List<KeyEvent> keys = new ArrayList<>();

        @Implementation
        protected boolean dispatchMediaButtonEvent(KeyEvent key) {
            return keys.add(key);
        }
    }

    /** The title on the playback service's foreground notification. */
    private static String playingTitle(MusicService music) throws InterruptedException {
        android.app.Notification shown = null;
        for (int i = 0; i < 30 && shown == null; i++) {
            Thread.sleep(100);
            idle();
            shown = shadowOf(music).getLastForegroundNotification();
        }
        return shown == null ? null : String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE));
    }

    @Test
    @Config(shadows = SessionFlags.class)
    public void newsBroadcastOpensWithItsTransportControls() throws Exception {
        playing(audios.get(0));
        Activity player = Robolectric.buildActivity(NewsBroadcastActivity.class,
                new Intent().putExtra("newsId", audios.get(0).getId())).setup().get();
        idle();
        screenshot(player, "news_broadcast");
        // the track's length (the seed's ttsTime) sets the seek bar and the total time
        String shown = texts(player.getWindow().getDecorView());
        assertTrue(shown, shown.contains("播放列表") && shown.contains("05:00"));
    }

    /** The player screen opened while the session has reported no item yet: its playlist tap does nothing. */
    @Test
    @Config(shadows = SessionFlags.class)
    public void newsBroadcastOpenedBeforeAnyItemIgnoresThePlaylistTap() throws Exception {
        Activity player = newsBroadcastBeforeAnyItem();
        ((ActivityNewsBroadcastBinding) DataBindingUtil.findBinding(player.findViewById(R.id.cover_iv))).listText.performClick();
        idle();
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** The item the session reports after the player screen opened fills the screen and its playlist. */
    @Test
    @Config(shadows = SessionFlags.class)
    public void newsBroadcastOpenedBeforeAnyItemLoadsTheItemOnceItComes() throws Exception {
        Activity player = newsBroadcastBeforeAnyItem();
        MediaMetadata item = (MediaMetadata) MediaBrowserManager.getInstance().musicProvider.getMusic(audios.get(0).getId()).getMediaMetadata();
        ShadowMediaController controller = Shadow.extract(MediaBrowserManager.getInstance().getmMediaController().getMediaController());
        controller.setMetadata(item);
        controller.executeOnMetadataChanged(item);
        idle();
        // the popup shows at once with a row per queued item (read before its rows are laid out:
        // the playing row's GIF, once decoded, loads at once in a later test and changes its height)
        ((ActivityNewsBroadcastBinding) DataBindingUtil.findBinding(player.findViewById(R.id.cover_iv))).listText.performClick();
        View playList = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(audios.size(), ((RecyclerView) playList.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    /** The service plays, but the browser's controller has no item yet when the player screen opens. */
    private Activity newsBroadcastBeforeAnyItem() throws Exception {
        playing(audios.get(0));
        ((ShadowMediaController) Shadow.extract(MediaBrowserManager.getInstance().getmMediaController().getMediaController()))
                .setMetadata(null);
        Activity player = Robolectric.buildActivity(NewsBroadcastActivity.class,
                new Intent().putExtra("newsId", audios.get(0).getId())).setup().get();
        idle();
        return player;
    }

    /** The paused notification, built before its cover has loaded (no artwork passed), shows the cover once it comes. */
    @Test
    public void aPausedNotificationShowsItsCoverOnceItLoads() throws Exception {
        Glide.tearDown();
        MusicNotificationManager notifications = new MusicNotificationManager(RuntimeEnvironment.getApplication());
        MediaMetadataCompat item = new MusicProvider(audios).getMusic(audios.get(0).getId());
        PlaybackStateCompat paused = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PAUSED, 0, 1f).build();
        // what MusicService posts on pause
        notifications.getNotificationManager().notify(412, notifications.getNotification(item, paused, null, null));
        android.app.Notification shown = null;
        for (int i = 0; i < 30 && (shown == null || shown.getLargeIcon() == null); i++) {
            Thread.sleep(100);
            idle();
            shown = shadowOf(notifications.getNotificationManager()).getNotification(412);
        }
        assertTrue(shown.getLargeIcon() != null);
    }
}
