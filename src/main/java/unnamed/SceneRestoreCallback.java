/*
 * Handles MobLink scene restoration by opening MainActivity for every scene; it only logs at error
 * level when a restore completes or when no scene is found.
 */
package unnamed;

import me.goldze.mvvmhabit.utils.KLog;

import android.app.Activity;

import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;

public class SceneRestoreCallback implements RestoreSceneListener {
    @Override
    public Class<? extends Activity> willRestoreScene(Scene scene) {
        return MainActivity.class;
    }

    @Override
    public void completeRestore(Scene scene) {
        KLog.e("completeRestore");
    }

    @Override
    public void notFoundScene(Scene scene) {
        KLog.e("notFoundScene");
    }
}
