package com.calrivio.eveningnews.ui.main_tab_bar.tab.audio;

import static org.junit.Assert.assertEquals;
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
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.media.MediaBrowserServiceCompat;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.VoicePlayEntity;
import com.calrivio.eveningnews.event.BroadcastEvent;
import com.calrivio.eveningnews.mediasession.model.MusicProvider;
import com.calrivio.eveningnews.mediasession.service.MusicService;
import com.calrivio.eveningnews.mediasession.ui.NewsBroadcastActivity;
import com.calrivio.eveningnews.service.FloatingService;
import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;
import com.calrivio.eveningnews.ui.news.detail.AudioDetailActivity;
import com.calrivio.eveningnews.ui.video.MediaJobTestBase;

import java.util.ArrayList;
import java.util.List;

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

import unnamed.BundleKeys;
import unnamed.GlobalDisposables;
import unnamed.MediaBrowserManager;

/** Jobs 36-41: the 深音 tab, audio albums, audio detail, listening and background playback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioJobsTest extends MediaJobTestBase {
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
    public void job36_audioTabListsTheServersAudio() throws Exception {
        Fragment page = openVideoTabPage(3);
        screenshot(main, "job36_audio_tab");
        assertTrue(texts(page.getView()).toString(), texts(page.getView()).contains(audios.get(0).getTitle()));
    }

    @Test
    public void job37_audioAlbumHasATabPerChildColumnWithItsAudio() throws Exception {
        Activity album = Robolectric.buildActivity(AudioTopicDetailActivity.class,
                new Intent().putExtra(BundleKeys.UUID, "s001")).setup().get();
        idle();
        idle();
        screenshot(album, "job37_audio_album");
        String shown = texts(album.getWindow().getDecorView());
        String firstOfEvents = repository.getSpecialsList("s001a", 0).blockingFirst().getData().get(0).getTitle();
        assertTrue(shown, shown.contains("Events") && shown.contains("Tips") && shown.contains(firstOfEvents));
    }

    @Test
    public void job38_audioDetailShowsTheArticle() throws Exception {
        Activity detail = Robolectric.buildActivity(AudioDetailActivity.class,
                new Intent().putExtra("newsId", audios.get(0).getId())).setup().get();
        idle();
        screenshot(detail, "job38_audio_detail");
        assertEquals(audios.get(0).getTitle(),
                ((AudioDetailActivity) detail).getViewModel().uiEvents.newsDetailEvent.getValue().getTitle());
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
    public void job39_listenQueuesTheListAndPlaysTheChosenItem() throws Exception {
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
    public void job40_backgroundPlaybackPlaysAndSkipsThroughTheQueue() throws Exception {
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
    public void job41_newsBroadcastOpensWithItsTransportControls() throws Exception {
        Activity player = Robolectric.buildActivity(NewsBroadcastActivity.class,
                new Intent().putExtra("newsId", audios.get(0).getId())).setup().get();
        idle();
        screenshot(player, "job41_news_broadcast");
        assertTrue(texts(player.getWindow().getDecorView()).toString(),
                texts(player.getWindow().getDecorView()).contains("播放列表"));
    }
}
