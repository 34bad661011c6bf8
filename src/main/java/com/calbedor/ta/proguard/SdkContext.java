/*
 * Holds the process-wide SDK settings (app key, mpId, url, channel, device uuid and a weakly held
 * application context), built once by init and read through get; put copies them into event maps
 * along with the device snapshot.
 */
package com.calbedor.ta.proguard;

import android.content.Context;

import com.calbedor.ta.proguard.utils.IDUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import unnamed.TaConfigure;

public class SdkContext {

    private static volatile SdkContext instance;

    static void init(Context context, TaConfigure configure){
        synchronized (SdkContext.class){
            // Only the first init takes effect and later configurations are ignored; get returns
            // null until it runs.
            if (instance==null){
                SdkContext sdk = new SdkContext();

                sdk.uuid = IDUtils.getTADeviceId(context);

                // Held weakly, so context() returns null if the context is ever collected.
                sdk.contextRef = new WeakReference<Context>(context.getApplicationContext());
                sdk.appKey = configure.appKey();
                sdk.mpId = configure.mpId();
                sdk.url = configure.url();
                sdk.channel = configure.channel();
                instance = sdk;
            }
        }
    }

    public static SdkContext get(){
        return instance;
    }



    private String appKey;
    private String uuid;
    private WeakReference<Context> contextRef;
    private long mpId;

    private String url;
    private DeviceAbout deviceAbout;

    private String channel;



    String getAppKey() {
        return appKey;
    }




    String getUrl(){
        return url;
    }


    public String channel(){
        return  channel;
    }

    public Context context() {
        return contextRef.get();
    }

    public DeviceAbout deviceAbout() {
        return deviceAbout;
    }

    public long mpId() {

        return mpId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String uuid(){
        return this.uuid;
    }


    public static void put(Map<String, Object> map) {
        if (map==null){
            return;
        }
        // Requires a prior init; these values are read on each call, so a setUuid change shows up
        // in later events.
        map.put("mpId", instance.mpId);
        map.put("uuid", instance.uuid);
        map.put("ak", instance.appKey);
        map.put("channel", instance.channel);
        // The device snapshot is built once under a lock and shared by every later event.
        synchronized (DeviceAbout.class) {
            if (instance.deviceAbout==null){
                instance.deviceAbout = new DeviceAbout(instance.context());
            }
        }
        map.putAll(instance.deviceAbout);
    }
}
