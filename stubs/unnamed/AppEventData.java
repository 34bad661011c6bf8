// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// an app lifecycle event (startup, resume, suspend) as the lifecycle tracker reports it.
package unnamed;

import com.calbedor.ta.entity.TRSLaunchMode;

import java.util.Objects;

public class AppEventData {
    private final String type;
    private final TRSLaunchMode launchMode;
    private final String session;
    private final long vt;
    private final String activityName;
    private final long dur;

    public AppEventData(String type, TRSLaunchMode launchMode, String session, long vt, String activityName, long dur) {
        this.type = type;
        this.launchMode = launchMode;
        this.session = session;
        this.vt = vt;
        this.activityName = activityName;
        this.dur = dur;
    }

    public String type() {
        return type;
    }

    public TRSLaunchMode launchMode() {
        return launchMode;
    }

    public String session() {
        return session;
    }

    public long vt() {
        return vt;
    }

    public String activityName() {
        return activityName;
    }

    public long dur() {
        return dur;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppEventData)) {
            return false;
        }
        AppEventData that = (AppEventData) o;
        return vt == that.vt && dur == that.dur && Objects.equals(type, that.type) && launchMode == that.launchMode
                && Objects.equals(session, that.session) && Objects.equals(activityName, that.activityName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, launchMode, session, vt, activityName, dur);
    }
}
