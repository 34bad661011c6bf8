package unnamed;

import android.app.Activity;

/**
 * onEvent returns an AppEventData as its response to the event.
 */
public interface ActivityEventHandler {

    /**
     *
     * @param activity 当事件发生时，所处的activity
     * @param eventData 当事件发生时，除activity之外的其他数据
     */
    AppEventData onEvent(Activity activity, AppEventData eventData);
}
