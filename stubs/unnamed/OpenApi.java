// Part of the stand-in for the "TA" analytics SDK whose copy sits in com/calbedor/ta and unnamed (closed vendor SDK):
// the upload client.
package unnamed;

import java.io.IOException;

public interface OpenApi {
    Response2 upload(String jsonArray) throws IOException;

    Response2 updateWMDeviceId(long mpId, String uuid, String os, String sv, String deviceType, String deviceId,
                               String imei) throws IOException;
}
