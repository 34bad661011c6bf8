// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// the device type sent with device-id updates.
package unnamed;

public final class SelfDeviceIdTask {
    public static final String deviceType = "android";

    private SelfDeviceIdTask() {
    }
}
