/*
 * Converts a lifecycle AppEventData into the flat event map: session as pv, formatted time as vt,
 * type as e_key, a fixed e_type, duration, activity name, and the launch mode's enum ordinal under
 * se_ost when one is set.
 */
package com.calbedor.ta.proguard;

import java.util.Map;

import unnamed.AppEventData;
import unnamed.MapUtil;

public class TaAppEventData extends BaseSafeMap  {


    public TaAppEventData(AppEventData eventData) {

        put("pv", eventData.session());
        put("vt", MapUtil.formatTaTime(eventData.vt()));
        put("e_key", eventData.type());
        put("e_type","bas_sdk_event");
        if (eventData.launchMode()!=null){
            put("se_ost", eventData.launchMode().ordinal());
        }

        put("e_dur", eventData.dur());
        put("vc", eventData.activityName());
    }

    @Override
    public void putAll(Map<? extends String, ?> m) {
        super.putAll(m);
    }

    @Override
    public Object put(String key, Object value) {
        return super.put(key, value);
    }

}
