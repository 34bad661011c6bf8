/*
 * Builds custom and page event maps through setters that each write fixed keys, vt putting one
 * formatted time under both vt and se_vt; as caller extras share the map, call order decides which
 * value a key keeps.
 */
package com.calbedor.ta.proguard;

import java.util.Map;

import unnamed.MapUtil;

public class TaPageEventData extends  BaseSafeMap {



    void extras(Map<String,Object> extras){
        if (extras==null){
            return;
        }
        putAll(extras);
    }
    public void code(String code) {
        put("se_code", code);
    }

    void ordinal(int ordinal) {
        put("se_no", ordinal);
    }

    void pv(String pv) {
        put("pv", pv);
    }

    void vt(long vt) {
        String vtStr = MapUtil.formatTaTime(vt);
        put("vt", vtStr);
        put("se_vt", vtStr);
    }

    void pageName(String pageName){
        put("se_pt", pageName);
    }
    void refer(String refer) {
        put("refer", refer);
    }




}
