/*
 * Checks whether the app can use the heart-rate sensor by registering a shared no-op listener for
 * it and unregistering it at once, and a call that completes counts as allowed. The context
 * supplies both the SensorManager and the PackageManager used in the fallback.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

class HeartRateSensorChecker implements PermissionTest {

    /**
     * Ignores every event; it exists only so registerListener has a listener to attach.
     */
    private static final SensorEventListener sNoOpSensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    };
    private Context context;

    HeartRateSensorChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean test() throws Throwable {
        final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        try {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
            final SensorEventListener listener = sNoOpSensorListener;
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            // Unregistered immediately, so no sensor events are delivered.
            sensorManager.unregisterListener(listener, sensor);
            return true;
        } catch (Throwable th) {
            // A failure only counts as denied when the device has a heart-rate sensor
            return !context.getPackageManager().hasSystemFeature("android.hardware.sensor.heartrate");
        }
    }
}
