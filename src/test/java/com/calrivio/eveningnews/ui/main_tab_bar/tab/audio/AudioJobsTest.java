package com.calrivio.eveningnews.ui.main_tab_bar.tab.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;

import androidx.fragment.app.Fragment;
import androidx.media.MediaBrowserServiceCompat;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.VoicePlayEntity;
import com.calrivio.eveningnews.event.BroadcastEvent;
import com.calrivio.eveningnews.mediasession.model.MusicProvider;
import com.calrivio.eveningnews.mediasession.service.MusicService;
import com.calrivio.eveningnews.mediasession.ui.NewsBroadcastActivity;
import com.calrivio.eveningnews.service.FloatingService;
import com.calrivio.eveningnews.ui.news.detail.AudioDetailActivity;
import com.calrivio.eveningnews.ui.video.MediaJobTestBase;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import unnamed.BundleKeys;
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
    }

    private String playing() {
        MediaMetadataCompat now = MediaBrowserManager.getInstance().getmMediaController().getMetadata();
        return now == null ? null : now.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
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
        List<String> shown = texts(album.getWindow().getDecorView());
        String firstOfEvents = repository.getSpecialsList("s001a", 0).blockingFirst().getData().get(0).getTitle();
        assertTrue(shown.toString(), shown.contains("Events") && shown.contains("Tips") && shown.contains(firstOfEvents));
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

    @Ignore("Robolectric: the overlay bar's root view animates; ShadowView's AnimationRunner casts ViewRootImpl to View")
    @Test
    public void job39_listenQueuesTheListAndPlaysTheChosenItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FloatingService floating = Robolectric.buildService(FloatingService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FloatingService.class),
                floating.onBind(new Intent()));
        openVideoTabPage(0);
        RxBus.getDefault().post(new BroadcastEvent("play_voice", new VoicePlayEntity(audios.get(1).getId(), audios)));
        idle();
        idle();
        assertEquals(audios.get(1).getTitle(), playing());
        assertEquals(audios.size(), MediaBrowserManager.getInstance().getmMediaController().getQueue().size());
    }

    @Test
    public void job40_backgroundPlaybackPlaysAndSkipsThroughTheQueue() {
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
    private static String playingTitle(MusicService music) {
        android.app.Notification shown = shadowOf(music).getLastForegroundNotification();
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
