// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// a helper the SDK's component holder creates on request; no member of it is used.
package unnamed;

public class RequestCallbacks {
}
