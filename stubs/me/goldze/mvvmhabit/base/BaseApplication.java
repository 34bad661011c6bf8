// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseApplication (JitPack-only library), in the
// modified form the app calls: a process-wide instance, an initMainProcess() hook that the app's
// Application overrides, and the flag a_4 that MainActivity reads and clears on resume.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    /** Set by the app when the main screen has to act on its next resume; MainActivity clears it. */
    public boolean a_4;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    /** Work of the main process that the app runs once the user has agreed to it. */
    public void initMainProcess() {
    }

    public static synchronized void setApplication(BaseApplication application) {
        sInstance = application;
    }

    public static BaseApplication getInstance() {
        if (sInstance == null) {
            throw new NullPointerException("BaseApplication is not created yet");
        }
        return sInstance;
    }
}
