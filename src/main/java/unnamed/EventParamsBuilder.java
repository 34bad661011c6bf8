/*
 * Fluent builder that collects event parameters into one HashMap, each named setter writing its
 * fixed se_ key and returning the builder for chaining. Setting the same key twice keeps the last
 * value, and build hands back the builder's own map rather than a copy, so calls made after build
 * still change it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EventParamsBuilder {

    private Map<String, Object> params;

    public EventParamsBuilder() {
        params = new HashMap<>();
    }

    public EventParamsBuilder attachObjectID(String oi) {
        params.put("se_aoid", oi);
        return this;
    }

    /**
     * Returns the live map, so building twice yields the same instance.
     */
    public Map<String, Object> build() {
        return params;
    }

    public EventParamsBuilder classifyID(String cid) {
        params.put("se_cid", cid);
        return this;
    }

    public EventParamsBuilder classifyName(String csn) {
        params.put("se_csn", csn);
        return this;
    }

    public EventParamsBuilder eventDetail(String ac) {
        params.put("se_ac", ac);
        return this;
    }

    /**
     * The long is boxed, so consumers read a Long under se_dur.
     */
    public EventParamsBuilder eventDuration(long dur) {

        params.put("se_dur", dur);

        return this;
    }

    public EventParamsBuilder eventName(String name) {
        params.put("se_name", name);
        return this;
    }

    /**
     * Stored as a boxed Integer under se_oam, not a Long like se_dur.
     */
    public EventParamsBuilder number(int oam) {
        params.put("se_oam", oam);
        return this;
    }

    public EventParamsBuilder objectID(String oids) {
        params.put("se_oid", oids);
        return this;
    }

    public EventParamsBuilder objectIDs(String s) {
        params.put("se_oids", s);
        return this;
    }

    public EventParamsBuilder objectName(String osn) {
        params.put("se_osn", osn);
        return this;
    }

    public EventParamsBuilder objectType(String ot) {
        params.put("se_ot", ot);
        return this;
    }

    public EventParamsBuilder outerUrl(String url) {
        params.put("se_ilurl", url);
        return this;
    }

    /**
     * @param pt page type
     */
    public EventParamsBuilder pageType(String pt) {
        params.put("se_pt", pt);
        return this;
    }

    public EventParamsBuilder percentage(double pp) {
        params.put("se_pp", pp);
        return this;
    }

    /**
     * @param key   : 自定义key
     * @param value : 自定义value
     */
    public EventParamsBuilder put(String key, Object value) {
        // Writes any key verbatim, so a custom key such as se_name overwrites the value from the
        // matching named setter, or is overwritten by it, depending on call order.
        params.put(key, value);
        return this;
    }

    public EventParamsBuilder searchWord(String sw) {
        params.put("se_sw", sw);
        return this;
    }

    public EventParamsBuilder selfObjectID(String id) {
        params.put("se_soid", id);
        return this;
    }

    public EventParamsBuilder sequence(int ono) {
        params.put("se_ono", ono);
        return this;
    }

    public EventParamsBuilder success(boolean b) {
        params.put("se_su", b);
        return this;
    }
}
