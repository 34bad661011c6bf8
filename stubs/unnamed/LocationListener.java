// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// receives location changes.
package unnamed;

public interface LocationListener {
    void onLatLngChanged(double lat, double lng);
}
