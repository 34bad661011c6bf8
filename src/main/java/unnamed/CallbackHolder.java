package unnamed;

import android.app.Application;
import android.os.Looper;

import com.calbedor.ta.proguard.TrackingService;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * Where the app's usage events (page shown / left, named events) go: the analytics recorder set
 * with {@link #setRecorder}, else the analytics SDK's TrackingService, started on the first call
 * made on the main thread once the application exists (it stores the events and uploads them to
 * the system property "ta_upload_url", or records the batches when that is unset), else a
 * recorder that only logs them.
 */
public class CallbackHolder {

    /** a piece of work to run when an analytics call has finished */
    public interface Callback {
        void call();
    }

    /** receives the usage events */
    public interface Recorder {
        void onEvent(String eventCode, Map<String, Object> values);

        void onPageStart(String pageName);

        void onPageEnd(String pageName, Map<String, Object> properties);
    }

    private static final Recorder LOG_RECORDER = new Recorder() {
        @Override
        public void onEvent(String eventCode, Map<String, Object> values) {
            KLog.d("event " + eventCode + " " + values);
        }

        @Override
        public void onPageStart(String pageName) {
            KLog.d("page start " + pageName);
        }

        @Override
        public void onPageEnd(String pageName, Map<String, Object> properties) {
            KLog.d("page end " + pageName + " " + properties);
        }
    };

    private static volatile Recorder recorder = LOG_RECORDER;
    private static boolean analyticsTried;

    public static Recorder getRecorder() {
        if (recorder == LOG_RECORDER && Looper.myLooper() == Looper.getMainLooper()) {
            startAnalytics();
        }
        return recorder;
    }

    private static synchronized void startAnalytics() {
        if (analyticsTried) {
            return;
        }
        Application application;
        try {
            application = BaseApplication.getInstance();
        } catch (RuntimeException notCreatedYet) {
            return;
        }
        analyticsTried = true;
        try {
            TaConfigure configure = new TaConfigure(application.getPackageName(), 1,
                    System.getProperty("ta_upload_url"), "default", true, false);
            TrackingService.checkIfCouldInitSDK(application, configure);
            recorder = new TrackingService(application, configure);
        } catch (Exception e) {
            KLog.e("analytics not started: " + e);
        }
    }

    public static void setRecorder(Recorder newRecorder) {
        recorder = newRecorder == null ? LOG_RECORDER : newRecorder;
    }
}
