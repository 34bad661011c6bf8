/*
 * Carries optional per-event extras (an identifier read only when the configuration enables it, a
 * location pair and an account) and writes them into an event map. The with methods never mutate
 * their argument: each copies it through the private copy constructor and replaces one field, so
 * holders of the old instance keep its values.
 */
package com.calbedor.ta.proguard;

import android.content.Context;

import java.util.Map;

import unnamed.DeviceUtils;
import unnamed.TaConfigure;
import unnamed.UserAccountData;

public class EventExtras {


    /**
     * IMEI，未开启获取时为空
     */
    private  String  imei ;

    private double[] location;
    private UserAccountData account;


    EventExtras(Context context, TaConfigure configure){
        this.imei = configure.obtainIMEIEnabled() ? DeviceUtils.getImei(context) : "";

    }

    static EventExtras withAccount(EventExtras extras, UserAccountData account){
        EventExtras newExtras = new EventExtras(extras);
        newExtras.account = account;
        return newExtras;
    }

    static EventExtras withLocation(EventExtras extras, double[] location){
        EventExtras newExtras = new EventExtras(extras);
        newExtras.location = location;
        return newExtras;
    }

    static EventExtras withImei(EventExtras extras, TaConfigure configure){
        if (configure==null) return  extras;
        EventExtras newExtras = new EventExtras(extras);
        newExtras.imei = configure.obtainIMEIEnabled() ? DeviceUtils.getImei(SdkContext.get().context()) : "";
        return newExtras;
    }



    /**
     * Null extras add nothing; uid and se_un need an account, lat and lng need a location of at
     * least two elements, and mc is written every time, even when it holds null.
     */
    public static void put(EventExtras extras, Map<String, Object> values){
        if (extras ==null){
            return;
        }
        if (extras.account!=null){
            values.put("uid",extras.account.uid());
            values.put("se_un",extras.account.name());
        }

        if (extras.location!=null){
            values.put("lat",extras.location[0]);
            values.put("lng",extras.location[1]);
        }

        values.put("mc", extras.imei);
    }

    private EventExtras(EventExtras extras){
        if (extras==null){
            return;
        }
        this.account = extras.account;
        this.location = extras.location;
        this.imei = extras.imei;
    }
}
