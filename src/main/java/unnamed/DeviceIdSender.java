/*
 * A Runnable that reports a device id once per run. It reads mpId and uuid from SdkContext and
 * builds an OS name from Build.VERSION.SDK_INT. It logs the values, then sends them through
 * OpenApi.updateWMDeviceId. A reply that is not successful is turned into an exception. The
 * callback runs only after a successful reply. Any exception stores this sender in the static
 * instance field and logs a warning.
 */
package unnamed;

import android.os.Build;

import com.calbedor.ta.proguard.SdkComponents;
import com.calbedor.ta.proguard.SdkContext;

public class DeviceIdSender implements Runnable {
    public static volatile DeviceIdSender instance;
    private String deviceId;
    private CallbackHolder.Callback callback;

    public DeviceIdSender(String deviceId, CallbackHolder.Callback callback) {
        this.deviceId = deviceId;
        this.callback = callback;
    }

    // uuid is logged both as wmDeviceId and as uuid
    private void printfLog(long mpId, String deviceId, String uuid, String os, String sv) {
        TaLog.iForDeveloper(MapUtil.formatString("updateWMDeviceId:{mpId: %d, newWMDeviceID:%s, wmDeviceId:%s, uuid:%s, os:%s, sv:%s}",
                mpId, deviceId, uuid, uuid, os, sv));
    }

    private void printfLog(String response) {
        TaLog.iForDeveloper(MapUtil.formatString("SendDeviceId:%s", response));
    }

    @Override
    public void run() {
        try {
            // Cleared first so that, when a run ends, instance holds this sender only if the run
            // threw. A successful run leaves it null.
            instance = null;
            OpenApi api = SdkComponents.getApi();
            SdkContext sdkContext = SdkContext.get();
            long mpId = sdkContext.mpId();
            String os = AndroidVersionNames.getInstance().get(Build.VERSION.SDK_INT);
            String uuid = sdkContext.uuid();
            printfLog(mpId, deviceId, uuid, os, "2.0.7");
            Response2 response = api.updateWMDeviceId(mpId, uuid, os, "2.0.7", SelfDeviceIdTask.deviceType, deviceId,
                    "imei" + "---" + "imei");
            printfLog(response.toString());
            if (!response.isSuccessful()) {
                // Throwing here sends a failed response code through the same catch path as a
                // network exception, so the callback is skipped and instance is set.
                throw new Exception("response code:" + response.code());
            }
            if (null != this.callback) {
                this.callback.call();
            }
        } catch (Exception e) {
            instance = this;
            TaLog.w("catch exception when send device id.", e);
        }
    }
}
