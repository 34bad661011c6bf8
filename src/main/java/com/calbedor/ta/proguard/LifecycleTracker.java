/*
 * Watches all activities of the application through the lifecycle callbacks and turns foreground
 * and background transitions into bas_startup, bas_resume and bas_suspend events. A count of
 * started activities marks the transitions: a start from zero raises startup or resume, and a stop
 * back to zero raises suspend, unless a configuration change caused it. Open and visit counters
 * kept in preferences, plus the session start time and device uuid, make up each event's session
 * id. Events pass an optional listener, then go to the EventCallback given at construction.
 */
package com.calbedor.ta.proguard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.calbedor.ta.entity.TRSLaunchMode;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActivityEventHandler;
import unnamed.AppEventData;
import unnamed.EventCallback;
import unnamed.MapUtil;
import unnamed.Preferences;
import unnamed.TaLog;

/**
 * this tracker handle the lifecycle event at global level.
 *
 */
public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * When false, destroying the task root only sets taskRootDestroyed; when true, it also
     * schedules the exit reset.
     */
    private boolean quitWhenStackEmpty;

    private EventCallback eventCallback;

    /**
     * visit number.
     */
    private int startupCount;
    /**
     * currentVisitCount counts activity starts since the last exit reset; sumVisitCount is the
     * persisted total across runs.
     */
    private int currentVisitCount;
    private int sumVisitCount;

    private final String openCountKey = "openCount";

    private final String visitCountKey = "sumVisitCount";

    /**
     * the time of last dash start. this is the current session's start time.
     */
    private long sessionStartTime;

    private volatile int activityCount;
    private volatile boolean firstStart = true;
    private volatile long lastStartTime;
    private volatile long lastStopTime;
    /**
     * Set when a task-root activity is destroyed and cleared by any activity creation, so the
     * delayed check in onActivityDestroyed resets state only if nothing was created within 300 ms.
     */
    private volatile boolean taskRootDestroyed = false;
    /**
     * True after a stop caused by a configuration change, so neither that stop nor the recreated
     * activity's start counts as a transition; each start clears it.
     */
    private volatile boolean changingConfigurations;
    private volatile Handler mainHandler = new Handler();

    private ActivityEventHandler listener;
    /**
     * Reset to 0 on every activity start and consumed by nextOrdinal, so the first event after a
     * start gets ordinal 0.
     */
    private AtomicInteger ordinalCounter;
    private Context appContext;

    private TRSLaunchMode launchMode;


    /**
     * Counters come back from preferences with a default of 0, and the start, stop and session
     * times share one timestamp. The application context must be an Application, as registerSelf
     * casts it.
     */
    LifecycleTracker(Context context, boolean quitWhenStackEmpty, EventCallback eventCallback) {
        this.appContext = context.getApplicationContext();
        this.quitWhenStackEmpty = quitWhenStackEmpty;
        registerSelf(context);

        startupCount = Preferences.getIntegerPreference(appContext, openCountKey, 0);
        currentVisitCount = 0;
        sumVisitCount = Preferences.getIntegerPreference(appContext, visitCountKey, 0);
        sessionStartTime = System.currentTimeMillis();
        lastStartTime = sessionStartTime;
        lastStopTime = lastStartTime;
        ordinalCounter = new AtomicInteger(0);

        this.eventCallback = eventCallback;
    }

    private String getActivityComponentName(Activity activity) {
        try {
            return activity.getComponentName().getShortClassName();
        } catch (Exception e) {
            TaLog.warn("getActivityComponentName()", e);
        }

        return "";
    }

    /**
     * Returns a TRSLaunchMode passed as an intent extra under the enum's simple class name, or
     * null for a null activity or intent, a missing or other-typed extra, or any exception.
     */
    private TRSLaunchMode getLaunchModeFromActivity(Activity activity){
        if (activity==null){
            return null;
        }

        try {
            Intent intent = activity.getIntent();

            if (intent==null){
                return null;
            }
            Serializable o = intent.getSerializableExtra(TRSLaunchMode.class.getSimpleName());
            if (o instanceof TRSLaunchMode){
                return (TRSLaunchMode) o;
            }


        }catch (Exception e){
            TaLog.warn("getLaunchModeFromActivity()", e);
            return null;
        }
        return null;
    }

    private void increaseStartup() {
        startupCount += 1;
        Preferences.setIntegerPreference(appContext, openCountKey, startupCount);
    }

    /**
     * Runs on every activity start, not only on foreground transitions, and writes the total to
     * preferences each time.
     */
    private void increaseVisit() {
        currentVisitCount += 1;
        sumVisitCount += 1;
        Preferences.setIntegerPreference(appContext, visitCountKey, sumVisitCount);
    }


    /**
     * The listener's result replaces eventData only when it is not null. If the listener
     * throws, the original is kept, and finally still forwards it despite the return in catch.
     */
    private void invokeLifecycleListener(Activity activity, AppEventData eventData) {
        TaLog.info("record event---type:" + eventData.type() +" launchMode: "+ eventData.launchMode() +" session:" + eventData.session());
        try {
            if (listener != null) {
                AppEventData newEventData = listener.onEvent(activity, eventData);
                if (newEventData != null){
                    eventData = newEventData;
                }
            }
        }

        catch (Exception e) {
            // 避免用户代码错误导致对appEventData事件的丢弃，此处捕获异常
            // 保持appEventData的未变性。
            TaLog.warn("catch exception when call ApplicationEventListener#onEvent().", e);
            return;
        }finally {
            if (this.eventCallback !=null){
                this.eventCallback.onEvent(eventData);
            }
        }


    }

    /**
     * Example: a stop at 10 000 ms and a start at 45 000 ms leave 35 000 ms, over the 30 000 ms
     * limit, so this is a cold start; exactly 30 000 ms is not.
     */
    private boolean isOverTimeInBackground(long startTime, long stopTime) {
        long intervalInBkg = startTime - stopTime;
        return (intervalInBkg > 30 * 1000);
    }

    /**
     * Resetting firstStart makes the next foreground start a startup whatever the gap; the
     * persisted totals and the session start time stay as they are.
     */
    private void onAppExit() {
        TaLog.info("there is no living activity, app has exited.");
        // clear and update some variables
        firstStart = true;
        currentVisitCount = 0;

    }

    /**
     * Example: counts 4, 2 and 17 give the formatted session start, then _4_2_17_, then the uuid.
     * The visit counts change on every activity start, so events in one session carry differing
     * ids; SdkContext must be initialized first.
     */
    synchronized String buildSessionId() {
        // session id
        String session = MapUtil.formatTaTime(sessionStartTime) +
                "_" + startupCount +
                "_" + currentVisitCount +
                "_" + sumVisitCount +
                "_" + SdkContext.get().uuid();
        return session;
    }


    void setListener(ActivityEventHandler listener) {
        this.listener = listener;
    }

    private void registerSelf(Context context) {
        if (context == null) {
            return;
        }
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(this);
    }

    int nextOrdinal() {
        return ordinalCounter.getAndIncrement();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        taskRootDestroyed = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            // increase visit count
            increaseVisit();
            // reset the page no.
            ordinalCounter.set(0);

            lastStartTime = System.currentTimeMillis();
            // if this is the first activity,
            // or app has been in Background over some seconds before this activity started,
            // we consider that it's cold startup.
            if (activityCount == 0 && !changingConfigurations) {
                TaLog.info("app went to foreground");
                boolean isColdStart = isOverTimeInBackground(lastStartTime, lastStopTime);
                String activityComponentName = getActivityComponentName(activity);

                AppEventData eventData;
                // Resume needs a prior start in this run (firstStart false) and a gap of 30 s or
                // less; the first start, a start after onAppExit or a longer gap begins a new
                // session.
                if (!firstStart && !isColdStart) {
                    // This is 'resume'
                    TaLog.info("app resume from background, " +
                            "should record resume event.");
                    eventData = new AppEventData("bas_resume", launchMode, buildSessionId(), lastStartTime, activityComponentName, 0);
                    invokeLifecycleListener(activity, eventData);
                } else {
                    // This is startup
                    TaLog.info("app launched or run more than 30s in background, " +
                            "should record startup event.");
                    // increase app startup count
                    increaseStartup();
                    // mark a new session
                    sessionStartTime = lastStartTime;
                    // sessionStartTime is already updated, so this startup's session id carries
                    // the new time; an intent-supplied launch mode then overrides the gap-based
                    // one.
                    launchMode = (isColdStart? TRSLaunchMode.FROM_BACKGROUND:TRSLaunchMode.DEFAULT);
                    TRSLaunchMode launchModeFromActivity = getLaunchModeFromActivity(activity);
                    launchMode = (launchModeFromActivity==null?launchMode:launchModeFromActivity);
                    // record event
                    eventData = new AppEventData("bas_startup",
                            launchMode, buildSessionId(), lastStartTime, activityComponentName, 0);
                    invokeLifecycleListener(activity, eventData);
                }

            }


        } catch (Exception e) {
            TaLog.warn("onActivityStarted error.", e);
        } finally {
            // Runs even if event building throws, keeping the activity count matched with
            // onActivityStopped.
            firstStart = false;
            activityCount += 1;
            changingConfigurations = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            // if current activity is the last activity of
            // whole app, it should stop too.
            activityCount -= 1;
            // Read on every stop so the next start can tell a recreate from a return to the
            // foreground.
            changingConfigurations = activity.isChangingConfigurations();
            if (activityCount == 0 && !changingConfigurations) {
                TaLog.info("app went to background");
                lastStopTime = System.currentTimeMillis();
                // lastStartTime is overwritten by every activity start, so the duration runs from
                // the most recently started activity, not from the foreground transition.
                long duration = lastStopTime - lastStartTime;
                String activityComponentName = getActivityComponentName(activity);
                // record event
                AppEventData eventData = new AppEventData("bas_suspend", launchMode,
                        buildSessionId(), lastStopTime, activityComponentName, duration);
                invokeLifecycleListener(activity, eventData);
            }
        } catch (Exception e) {
            TaLog.warn("onActivityStopped() error.", e);
        }
    }

    @Override
    public void onActivityDestroyed(final Activity activity) {
        try {
            // if the destroyed instance is the root activity of current
            // task, we consider that all the activities of current
            // app have been destroyed,
            // app has exited right this time.
            if (activity.isTaskRoot()) {
                taskRootDestroyed = true;

                if (!quitWhenStackEmpty) {
                    return;
                }

                // After 300 ms on mainHandler, onAppExit runs only if no activity was created
                // meanwhile, since onActivityCreated clears the flag.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (taskRootDestroyed) {
                            onAppExit();
                        }
                    }
                }, 300);


            }
        } catch (Exception e) {
            TaLog.warn("onActivityDestroyed() error.", e);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
}
