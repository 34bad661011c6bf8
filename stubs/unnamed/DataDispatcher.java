// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// takes the tracked events and has them stored and uploaded.
package unnamed;

import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.proguard.TaPageEventData;

import java.util.Map;

public interface DataDispatcher {
    void dispatchConfigureData(TaConfigure configure) throws Exception;

    void onConfigureChanged(TaConfigure configure) throws Exception;

    void dispatchAppEventData(AppEventData eventData) throws Exception;

    void onLatLngChanged(double lat, double lng) throws Exception;

    void dispatchPageEventData(TaPageEventData eventData, long duration) throws Exception;

    void dispatchPageEventData(TaPageEventData eventData) throws Exception;

    void dispatchCorrelationWithOthers(String platformId, String platformName, Map<String, String> correlationMap)
            throws Exception;

    void dispatchSelfDeviceId(String deviceId, String deviceName) throws Exception;

    void dispatchWMDeviceIdChange(String deviceId, CallbackHolder.Callback callback) throws Exception;

    void dispatchUserAccountEventData(TRSAccountEventType event, UserAccountData userAccountData) throws Exception;
}
