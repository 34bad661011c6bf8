/*
 * Checks whether a camera can be used by opening the highest-indexed camera, applying its own
 * parameters back and starting a preview with a no-op callback. A device reporting zero cameras
 * passes outright. If any step throws, the result is true only when the device lacks the camera
 * feature.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

class CameraDetector implements AvailabilityTest {

    private Context context;

    private static final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            //不需要实现
        }
    };

    CameraDetector(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        //用最后一个摄像头进行检测
        Camera camera = null;//检测是否有摄像头的对象
        try {
            int i = Camera.getNumberOfCameras();
            if (i <= 0) {
                return true;
            }
            // Cameras are indexed from 0, so with 2 cameras this opens index 1.
            camera = Camera.open(i - 1);
            Camera.Parameters parameters1 = camera.getParameters();
            camera.setParameters(parameters1);
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
            return true;
        } catch (Throwable t) {
            return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        } finally {
            // Runs on success and on failure, so an opened camera is always stopped, unhooked and
            // released before returning.
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
            }
        }
    }
}
