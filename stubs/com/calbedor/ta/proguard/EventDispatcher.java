// Part of the stand-in for the "TA" analytics SDK (closed vendor SDK): turns each tracked event
// into a record and has it stored (and scheduled for upload) on the SDK's worker thread, with the
// current extras (IMEI setting, location, account) attached.
package com.calbedor.ta.proguard;

import android.content.Context;

import com.calbedor.ta.entity.TRSAccountEventType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppEventData;
import unnamed.CallbackHolder;
import unnamed.DataDispatcher;
import unnamed.DataSaveTask;
import unnamed.DeviceIdSender;
import unnamed.TaConfigure;
import unnamed.UserAccountData;

class EventDispatcher implements DataDispatcher {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile EventExtras extras;

    EventDispatcher(Context context, TaConfigure configure) {
        extras = new EventExtras(context, configure);
    }

    private void save(final Map<String, Object> record) {
        worker.execute(new DataSaveTask(extras) {
            @Override
            protected Map<String, Object> loadData(EventExtras source) {
                return record;
            }
        });
    }

    @Override
    public void dispatchConfigureData(TaConfigure configure) {
        extras = EventExtras.withImei(extras, configure);
    }

    @Override
    public void onConfigureChanged(TaConfigure configure) {
        dispatchConfigureData(configure);
    }

    @Override
    public void dispatchAppEventData(AppEventData eventData) {
        save(new TaAppEventData(eventData));
    }

    @Override
    public void onLatLngChanged(double lat, double lng) {
        extras = EventExtras.withLocation(extras, new double[]{lat, lng});
    }

    @Override
    public void dispatchPageEventData(TaPageEventData eventData, long duration) {
        eventData.put("se_dur", duration);
        dispatchPageEventData(eventData);
    }

    @Override
    public void dispatchPageEventData(TaPageEventData eventData) {
        eventData.put("e_type", "bas_page_event");
        save(eventData);
    }

    @Override
    public void dispatchCorrelationWithOthers(String platformId, String platformName,
                                              Map<String, String> correlationMap) {
        BaseSafeMap record = new BaseSafeMap();
        record.put("e_key", "bas_correlation");
        record.put("e_type", "bas_sdk_event");
        record.put("platformId", platformId);
        record.put("platformName", platformName);
        if (correlationMap != null) {
            record.put("correlation", new HashMap<>(correlationMap));
        }
        save(record);
    }

    @Override
    public void dispatchSelfDeviceId(String deviceId, String deviceName) {
        BaseSafeMap record = new BaseSafeMap();
        record.put("e_key", "bas_self_device");
        record.put("e_type", "bas_sdk_event");
        record.put("selfDeviceId", deviceId);
        record.put("selfDeviceName", deviceName);
        save(record);
    }

    @Override
    public void dispatchWMDeviceIdChange(String deviceId, CallbackHolder.Callback callback) {
        worker.execute(new DeviceIdSender(deviceId, callback));
    }

    @Override
    public void dispatchUserAccountEventData(TRSAccountEventType event, UserAccountData userAccountData) {
        extras = EventExtras.withAccount(extras, event == TRSAccountEventType.LOGOUT ? null : userAccountData);
        BaseSafeMap record = new BaseSafeMap();
        record.put("e_key", event.eventKey());
        record.put("e_type", "bas_sdk_event");
        if (userAccountData != null) {
            record.put("uid", userAccountData.uid());
            record.put("se_un", userAccountData.name());
        }
        save(record);
    }
}
