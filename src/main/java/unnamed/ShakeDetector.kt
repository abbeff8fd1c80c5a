/*
 * Sensor listener that divides each acceleration reading by standard gravity and notifies its
 * listener when the total magnitude exceeds 2.3 g. CrashGuard checks both callbacks first and
 * absorbs any exception thrown while an event is handled.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {
    var listener: ShakeListener? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashGuard.isCrashing(this)) return
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashGuard.isCrashing(this)) return
        try {
            // Without a listener, readings are dropped before any math is done.
            val listener = this.listener ?: return

            val x = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
            val y = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
            val z = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
            // This is the magnitude in g. A device at rest reads about 1, so only sharp movement
            // crosses the threshold.
            val g = sqrt(x * x + y * y + z * z)

            // A total acceleration above 2.3 g counts as a shake
            if (g > 2.3) (listener as ShakeHandler).onShake()
        } catch (e: Throwable) {
            CrashGuard.handle(this, e)
        }
    }

    interface ShakeListener

}
