// Stand-in for the MobLink deep-link SDK (closed SDK, no registry serves it). No link service:
// a scene arrives only inside the intent itself, as a serializable HashMap extra
// EXTRA_SCENE_PARAMS (with an optional EXTRA_SCENE_PATH); it is handed to the activity if it is
// SceneRestorable and reported to the restore listener. An intent without one carries no scene.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;

public class MobLink {
    public static final String EXTRA_SCENE_PARAMS = "moblink_scene_params";
    public static final String EXTRA_SCENE_PATH = "moblink_scene_path";

    private static RestoreSceneListener restoreSceneListener;

    public static synchronized void setRestoreSceneListener(RestoreSceneListener listener) {
        restoreSceneListener = listener;
    }

    @SuppressWarnings("unchecked")
    public static void updateNewIntent(Intent intent, Activity activity) {
        if (intent == null) {
            return;
        }
        Serializable params = intent.getSerializableExtra(EXTRA_SCENE_PARAMS);
        if (!(params instanceof HashMap)) {
            return;
        }
        Scene scene = new Scene();
        scene.path = intent.getStringExtra(EXTRA_SCENE_PATH);
        scene.params = (HashMap<String, Object>) params;
        RestoreSceneListener listener;
        synchronized (MobLink.class) {
            listener = restoreSceneListener;
        }
        if (activity instanceof SceneRestorable) {
            ((SceneRestorable) activity).onReturnSceneData(scene);
            if (listener != null) {
                listener.completeRestore(scene);
            }
        } else if (listener != null) {
            listener.notFoundScene(scene);
        }
    }
}
