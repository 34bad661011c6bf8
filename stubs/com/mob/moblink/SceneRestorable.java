// Stand-in for the MobLink interface of an activity that takes restored scenes (closed SDK).
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
