/*
 * Hosts a rewarded video ad that unlocks the current track in the player. onCreate gets the ad
 * object from the SigmobAdManager singleton, registers a listener for its load, play and close
 * events, and shows a confirmation dialog. Confirming waits 500 ms, then either shows the ad or,
 * if no ad is ready, unlocks at once and finishes. The player is told of the unlock only through
 * XmPlayerManager.playRewardVideoSuccess. Each step reports a behavior code through
 * reportBehavior, which posts it to the server and, for codes 1 to 3, also sends stat events
 * tagged with the current album.
 */
package com.ximalaya.ting.android.miyataopensdk.sigmob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ximalaya.ting.android.trace.StatEventBuilder;
import com.ximalaya.ting.android.miyataopensdk.R;
import com.ximalaya.ting.android.miyataopensdk.framework.util.TrackUtil;
import com.ximalaya.ting.android.opensdk.constants.ConstantsOpenSdk;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PostResponse;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.xmlywind.windad.WindAdError;
import com.xmlywind.windad.rewardedVideo.WindRewardInfo;
import com.xmlywind.windad.rewardedVideo.WindRewardedVideoAd;
import com.xmlywind.windad.rewardedVideo.WindRewardedVideoAdListener;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdActivity extends Activity {

    /**
     * The activity itself, kept so the anonymous listener and runnables can build Toasts and reach
     * XmPlayerManager.
     */
    private Context context;
    /**
     * Obtained from the manager in onCreate, so it is non-null for the rest of the activity's
     * life.
     */
    private WindRewardedVideoAd rewardVideoAd;
    /**
     * Built on the first call to showRewardDialog and reused after that; onDestroy cancels it if
     * it is still showing.
     */
    private RewardVideoDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video_ad);
        context = this;
        // The manager is initialised with this activity before the ad object is requested from the
        // same singleton.
        SigmobAdManager.getInstance().init(this);
        rewardVideoAd = SigmobAdManager.getInstance().getRewardedVideoAd(this);
        setUpRewardAd();
        showRewardDialog();
    }

    /**
     * Starts a load only when no ad is ready, reporting code 6, and then registers the listener.
     * Most callbacks only log, and they log only in debug builds; each one moves to the UI thread
     * with runOnUiThread before doing its work.
     */
    private void setUpRewardAd() {
        if (!rewardVideoAd.isReady()) {
            rewardVideoAd.loadAd();
            reportBehavior("6");
        }

        rewardVideoAd.setWindRewardedVideoAdListener(new WindRewardedVideoAdListener() {
            @Override
            public void onVideoAdLoadSuccess(final String placementId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ConstantsOpenSdk.isDebug) {
                            Log.i("TranslucentActivity", "onVideoAdLoadSuccess [ " + placementId + " ]");
                        }

                    }
                });
            }

            @Override
            public void onVideoAdPreLoadSuccess(final String placementId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ConstantsOpenSdk.isDebug) {
                            Log.i("TranslucentActivity", "onVideoAdPreLoadSuccess [ " + placementId + " ]");
                        }

                    }
                });
            }

            @Override
            public void onVideoAdPreLoadFail(final String placementId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ConstantsOpenSdk.isDebug) {
                            Log.i("TranslucentActivity", "onVideoAdPreLoadFail [ " + placementId + " ]");
                        }
                    }
                });
            }

            @Override
            public void onVideoAdPlayEnd(final String placementId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ConstantsOpenSdk.isDebug) {
                            Log.i("TranslucentActivity", "onVideoAdPlayEnd [ " + placementId + " ]");
                        }
                    }
                });
            }

            @Override
            public void onVideoAdPlayStart(final String placementId) {
                // Reported on the thread that delivered the callback, before the logging is posted
                // to the UI thread.
                reportBehavior("4");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ConstantsOpenSdk.isDebug) {
                            Log.i("TranslucentActivity", "onVideoAdPlayStart [ " + placementId + " ]");
                        }
                    }
                });
            }

            @Override
            public void onVideoAdClicked(final String placementId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ConstantsOpenSdk.isDebug) {
                            Log.i("TranslucentActivity", "onVideoAdClicked [ " + placementId + " ]");
                        }
                    }
                });
            }

            @Override
            public void onVideoAdClosed(final WindRewardInfo info, final String placementId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a completed view unlocks the track and reports code 5. Closing
                        // early shows a different Toast and unlocks nothing. Both paths then
                        // finish the activity.
                        if (info.isComplete()) {
                            Toast.makeText(context, "激励视频广告播放完毕，成功解锁此条声音", Toast.LENGTH_SHORT).show();
                            XmPlayerManager.getInstance(context).playRewardVideoSuccess();
                            reportBehavior("5");
                        } else {
                            Toast.makeText(context, "激励视频广告关闭", Toast.LENGTH_SHORT).show();
                        }
                        // finish does not stop this runnable, so the reload and logging below
                        // still run. When the ad is not ready, another load is started and code 6
                        // is reported again.
                        finish();

                        if (rewardVideoAd != null && !rewardVideoAd.isReady()) {
                            rewardVideoAd.loadAd();
                            reportBehavior("6");
                        }
                        if (ConstantsOpenSdk.isDebug) {
                            Log.i("TranslucentActivity", "onVideoAdClosed() called with: info = [" + info + "], placementId = [" + placementId + "]");
                        }
                    }
                });
            }

            @Override
            public void onVideoAdLoadError(WindAdError error, final String placementId) {
                // A load error reports code 8 but leaves the activity and dialog open. Confirming
                // later takes the not-ready branch, which unlocks without an ad.
                reportBehavior("8");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ConstantsOpenSdk.isDebug) {
                            Log.i("TranslucentActivity", "onVideoAdLoadError() called with: error = [" + error + "], placementId = [" + placementId + "]");
                        }

                    }
                });
            }

            @Override
            public void onVideoAdPlayError(WindAdError error, final String placementId) {
                // A play error reports code 9 and closes the activity without calling
                // playRewardVideoSuccess, so the track stays locked.
                reportBehavior("9");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ConstantsOpenSdk.isDebug) {
                            Log.i("TranslucentActivity", "onVideoAdPlayError() called with: error = [" + error + "], placementId = [" + placementId + "]");
                        }
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Every call shows the dialog and reports code 1, but the dialog and its listeners are created
     * only once.
     */
    private void showRewardDialog(){
        if (dialog == null) {
            dialog = new RewardVideoDialog(this);
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Handler has no Looper argument, so it uses the UI thread's looper,
                    // because onClick runs there. The runnable therefore runs 500 ms after the
                    // dialog was dismissed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("ad_scene", "menu_1");
                            // With a ready ad, code 7 is reported and the ad is shown with
                            // ad_scene set to menu_1, and the close callback decides the reward.
                            // Otherwise the track is unlocked directly, a new load is started with
                            // code 6, and the activity finishes.
                            if (rewardVideoAd != null && rewardVideoAd.isReady()) {
                                reportBehavior("7");
                                rewardVideoAd.show(RewardVideoAdActivity.this, params);
                            } else {
                                XmPlayerManager.getInstance(context).playRewardVideoSuccess();
                                if (rewardVideoAd != null) {
                                    rewardVideoAd.loadAd();
                                    reportBehavior("6");
                                }
                                finish();
                            }
                        }
                    }, 500);
                    // This runs at once, before the delayed runnable, so code 3 always reaches the
                    // server ahead of the 7 or 6 that follows.
                    reportBehavior("3");
                    dialog.dismiss();
                }
            });

            dialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining reports code 2 and closes both the dialog and the activity without
                    // unlocking.
                    reportBehavior("2");
                    dialog.dismiss();
                    finish();
                }
            });
        }
        dialog.show();
        reportBehavior("1");
    }

    /**
     * The server post ignores both success and error, so a failed report has no effect on the
     * flow. Only codes 1, 2 and 3 also produce local stat events, and other codes go only to the
     * server.
     */
    private void reportBehavior(String behavior_type) {
        Map<String, String> params = new HashMap<>();
        params.put("behavior_type", behavior_type);

        CommonRequest.postRewardVideoSdkTrace(params, new IDataCallBack<PostResponse>() {
            @Override
            public void onSuccess(PostResponse object) {
            }

            @Override
            public void onError(int code, String message) {
            }
        });

        // Track or album may be missing, and then currAlbumId is sent as an empty string. A track
        // whose album id is 42 sends "42".
        Track track = TrackUtil.getCurrentTrack(this);
        switch (behavior_type) {
            case "1":
                // Code 1 sends two events, a click and a dialogView event, both carrying the same
                // album id.
                new StatEventBuilder()
                        .click(37529)
                        .put("currAlbumId", (track == null || track.getAlbum() == null) ? "" : track.getAlbum().getAlbumId() + "")
                        .put("currPage", "album")
                        .put("type", "专辑详情页-sigmob激励视频解锁")
                        .put("isAd", "true")
                        .send();

                new StatEventBuilder()
                        .setMetaId(37531)
                        .setServiceId("dialogView")
                        .put("currAlbumId", (track == null || track.getAlbum() == null) ? "" : track.getAlbum().getAlbumId() + "")
                        .put("currPage","album")
                        .put("type","激励视频弹窗显示")
                        .put("isAd","true").send();
                break;
            case "2":
                new StatEventBuilder()
                        .setMetaId(37532)
                        .setServiceId("dialogClick")
                        .put("currAlbumId", (track == null || track.getAlbum() == null) ? "" : track.getAlbum().getAlbumId() + "")
                        .put("currPage", "album")
                        .put("type", "视频激励弹窗-我再想想")
                        .put("isAd", "true")
                        .send();
                break;
            case "3":
                new StatEventBuilder()
                        .setMetaId(37533)
                        .setServiceId("dialogClick")
                        .put("currAlbumId", (track == null || track.getAlbum() == null) ? "" : track.getAlbum().getAlbumId() + "")
                        .put("currPage", "album")
                        .put("type", "视频激励弹窗-立即解锁")
                        .put("isAd", "true")
                        .send();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Dialog currentDialog = this.dialog;
        // Cancelling a dialog that is still showing keeps its window from outliving the destroyed
        // activity.
        if (currentDialog != null && currentDialog.isShowing()) {
            this.dialog.cancel();
        }
    }
}
