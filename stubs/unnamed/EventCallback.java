// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// receives the lifecycle events.
package unnamed;

public interface EventCallback {
    void onEvent(AppEventData eventData);
}
