// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// the tracking calls: the app's recorder calls (CallbackHolder.Recorder) and account events.
package unnamed;

import com.calbedor.ta.entity.TRSAccountEventType;

public interface EventTracker extends CallbackHolder.Recorder {
    void onEvent(TRSAccountEventType event, UserAccountData userAccountData);
}
