/*
 * Wires the SDK together and routes its input. Construction sets up the shared context, a
 * dispatcher, a lifecycle tracker that reports back through onEvent, an event recorder and a page
 * tracker, then dispatches the starting configuration. Custom events, page starts and ends, and
 * configuration, location and account changes go to the dispatcher, with session ids and ordinals
 * from the lifecycle tracker. The event and change handlers catch and only log their exceptions.
 */
package com.calbedor.ta.proguard;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.calbedor.ta.entity.TRSAccountEventType;

import java.util.Map;

import unnamed.ActivityEventHandler;
import unnamed.AppEventData;
import unnamed.CallbackHolder;
import unnamed.ConfigureListener;
import unnamed.DataDispatcher;
import unnamed.EventCallback;
import unnamed.EventRecorder;
import unnamed.EventTracker;
import unnamed.LocationListener;
import unnamed.MapUtil;
import unnamed.TaConfigure;
import unnamed.TaLog;
import unnamed.UserAccountData;

public class TrackingService implements EventCallback, EventTracker, ConfigureListener, LocationListener {

    /**
     * Checks in order a non-null context, the main process, the main thread, a configuration, a
     * non-empty app key and a positive mpId, throwing on the first failure; the constructor does
     * not call it.
     */
    public static void checkIfCouldInitSDK(Context context, TaConfigure configure) throws Exception{
        if (context==null){
            throw new Exception("context == null");
        }
        if (!MapUtil.isMainProcess(context)) {
            throw new Exception("you must init SDK in main process.");
        }
        if (Thread.currentThread()!=Looper.getMainLooper().getThread()){
            throw new Exception("you must init SDK in main thread.");
        }
        if (configure==null){
            throw new Exception("TAConfigure == null.");
        }
        if (TextUtils.isEmpty(configure.appKey())){
            throw new Exception("TA appkey is empty.");
        }
        if (configure.mpId()<=0){
            throw new Exception("TA mpId is not available.");
        }
    }


    private EventRecorder eventRecorder;
    private DataDispatcher dispatcher;
    private LifecycleTracker lifecycle;
    private TaConfigure configure;
    private PageTracker pageTracker;


    /**
     * SdkComponents.init runs first so SdkContext is set before the lifecycle tracker, which
     * registers for activity callbacks at once and reads SdkContext when building session ids.
     */
    public TrackingService(Context context, TaConfigure configure) throws Exception {
        SdkComponents.init(context,configure);
        this.configure = configure;
        dispatcher = new EventDispatcher(context, configure);
        lifecycle = new LifecycleTracker(context,configure.asQuitWhenStackEmpty(),this);
        this.eventRecorder = new EventRecorder(configure);
        this.pageTracker = new PageTracker();


        dispatcher.dispatchConfigureData(configure);

    }


    public TaConfigure getConfigure() {
        return configure;
    }

    @Override
    public void onConfigureChanged(TaConfigure configure) {
        try {
            this.configure = configure;
            // dispatcher
            this.dispatcher.onConfigureChanged(configure);
            this.eventRecorder.onConfigureChanged(configure);

        }
        catch (Exception e) {
            TaLog.warn("TAService#onConfigureChanged()", e);
        }
    }

    @Override
    public void onEvent(AppEventData eventData) {
        try {
            // Receives lifecycle events from LifecycleTracker after its listener step; the
            // dispatcher gets each one before the recorder.
            this.dispatcher.dispatchAppEventData(eventData);
            eventRecorder.onEvent(eventData);
        } catch (Exception e) {
            TaLog.warn("TAService#onEvent(TRSAppEvent).", e);
        }
    }

    @Override
    public void onLatLngChanged(double lat, double lng) {
        try {
            dispatcher.onLatLngChanged(lat, lng);
        } catch (Exception e) {
            TaLog.warn("TAService#onLatLngChanged()", e);
        }
    }

    @Override
    public void onPageEnd(String pageName, Map<String,Object> properties) {
        try {
            TaLog.info("on page end: "+pageName);
            // endPage removes the entry, so a second onPageEnd for the same name without a new
            // onPageStart is logged and dropped; it also makes this page the referrer for the next
            // started page.
            PageTracker.PageInfo pageInfo = pageTracker.endPage(pageName);
            if (pageInfo==null){
                TaLog.warn("onPageEnd get a null pageInfo,  probably not call onPageStart() method.");
                return;
            }
            // start timestamp
            long stamp = pageInfo.startTime;
            if (stamp<=0){
                TaLog.warn("start timestamp is 0.");
                return;
            }
            long currentTime = System.currentTimeMillis();
            // Duration is wall-clock time since onPageStart, e.g. a start at 1 000 and an end at 4
            // 500 give 3 500 ms; vt is set to the start time, not the end.
            long duration = currentTime -stamp;

            TaPageEventData pageEventData = new TaPageEventData();
            pageEventData.refer(pageInfo.referrer);
            pageEventData.pageName(pageName);
            // Extras go in after refer and pageName but before code, pv and vt, so properties
            // holding refer or se_pt replace those two, while the later SDK fields win over the
            // extras.
            pageEventData.extras(properties);
            pageEventData.code("A0010");
            pageEventData.pv(lifecycle.buildSessionId());
            pageEventData.vt(stamp);
            this.dispatcher.dispatchPageEventData(pageEventData, duration);
        }
        catch (Exception e) {
            TaLog.eForDeveloper("record page end error.",e);
        }
    }

    @Override
    public void onPageStart(String pageName) {
        try {
            TaLog.info("on page start: "+pageName);
            // The tracker ignores empty names; starting a name that is already open replaces its
            // start time and referrer.
            pageTracker.onPageStart(pageName);
        }
        catch (Exception e) {
            TaLog.eForDeveloper("record page start error.", e);
        }
    }

    public void setApplicationEventListener(ActivityEventHandler listener) {
        // The listener can replace lifecycle events before they reach onEvent; a null result keeps
        // the original.
        if (this.lifecycle!=null){
            this.lifecycle.setListener(listener);
        }
    }

    public void setCorrelationWithOthers(String platformId,
                                             String platformName,
                                             Map<String, String> correlationMap) {
        try {
            this.dispatcher.dispatchCorrelationWithOthers(platformId, platformName, correlationMap);
        } catch (Exception e) {
            TaLog.warn("setCorrelationWithOthers()", e);
        }
    }

    public void setSelfDeviceId(String deviceId,String deviceName){
        try {
            dispatcher.dispatchSelfDeviceId(deviceId,deviceName);
        } catch (Exception e) {
            TaLog.warn("setSelfDeviceId(String, String)", e);
        }
    }

    public void setWMNewDeviceId(String deviceId, CallbackHolder.Callback callback){

        try {
            dispatcher.dispatchWMDeviceIdChange(deviceId,callback);
        } catch (Exception e) {
            TaLog.warn("setSelfDeviceId(String, String)", e);
        }

    }


    @Override
    public void onEvent(String eventCode, Map<String,Object> values) {
        try {

            // An empty code throws into the local catch, so the call is only logged.
            if (TextUtils.isEmpty(eventCode)) {
                throw new Exception("event code is empty.");
            }
            // Extras are applied first, so vt, se_vt, se_code, pv and se_no from the SDK replace
            // any same-named user values; each call uses up one ordinal.
            TaPageEventData eventData = new TaPageEventData();
            eventData.extras(values);
            eventData.vt(System.currentTimeMillis());
            eventData.code(eventCode);
            eventData.pv(lifecycle.buildSessionId());
            eventData.ordinal(lifecycle.nextOrdinal());
            // 这里有一种特殊情况，就是 事件码定义为 A0010，此时需要 refer 和 distDur
            if ("A0010".equals(eventCode)){
                // For A0010 the page name and duration come from the caller's values, e.g. se_pt
                // home with se_dur 1500 gives page home and a 1 500 ms duration, and refer is the
                // last page ended through endPage.
                eventData.pageName(MapUtil.getSafeString(values,"se_pt"));
                eventData.refer(this.pageTracker.getLastPage());
                long dur = eventData.getSafeLong("se_dur");
                this.dispatcher.dispatchPageEventData(eventData, dur);
                return;
            }
            dispatcher.dispatchPageEventData(eventData);
        }

        catch (Exception e) {
            TaLog.eForDeveloper("MJ record event error.", e);
        }
    }

    @Override
    public void onEvent(TRSAccountEventType event, UserAccountData userAccountData) {
        try {
            this.dispatcher.dispatchUserAccountEventData(event, userAccountData);
        } catch (Exception e) {
            TaLog.warn("onEvent(TRSAccountEventType, TRSUserAccount)", e);
        }
    }

















}
