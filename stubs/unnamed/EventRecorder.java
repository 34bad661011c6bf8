// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// keeps the latest app lifecycle events (at most LIMIT) for the developer log.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EventRecorder implements ConfigureListener {
    private static final int LIMIT = 100;

    private final LinkedList<AppEventData> events = new LinkedList<>();
    private TaConfigure configure;

    public EventRecorder(TaConfigure configure) {
        this.configure = configure;
    }

    @Override
    public synchronized void onConfigureChanged(TaConfigure configure) {
        this.configure = configure;
    }

    public synchronized void onEvent(AppEventData eventData) {
        events.add(eventData);
        if (events.size() > LIMIT) {
            events.removeFirst();
        }
        TaLog.iForDeveloper("app event " + eventData.type() + " session " + eventData.session());
    }

    public synchronized List<AppEventData> events() {
        return new ArrayList<>(events);
    }
}
