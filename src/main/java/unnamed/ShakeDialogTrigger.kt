/*
 * Opens an ActionBottomSheet on the given activity when shaking is detected. Each sensor event's
 * first three values give an acceleration magnitude, and its change feeds a smoothed value. When
 * that value crosses a threshold, the sheet is shown. The three acceleration fields and
 * lastShowTime carry state between events. The lifecycle callbacks, onAccuracyChanged and reload
 * do nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import genesis.nebula.module.activity.MainActivity
import kotlin.math.sqrt

class ShakeDialogTrigger(val activity: MainActivity) :
    Reloadable2,
    SensorEventListener,
    Application.ActivityLifecycleCallbacks {
    
    /**
     * Set at construction, so no sheet can open during the first 1_000 Clock units.
     */
    var lastShowTime = Clock.now()
    
    var smoothedAcceleration = 10f
    var currentAcceleration = SensorManager.GRAVITY_EARTH
    var previousAcceleration = SensorManager.GRAVITY_EARTH
    
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null)
            return
        
        // Destructuring needs at least three values in the event array.
        val (x, y, z) = event.values
        
        previousAcceleration = currentAcceleration
        currentAcceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
        val delta: Float = currentAcceleration - previousAcceleration
        // A decaying sum of magnitude changes. From the initial 10, a reading of 20 after resting
        // gravity 9.81 gives 10*0.9+10.19=19.19, which is above 11.5. A still device decays it
        // toward zero.
        smoothedAcceleration = smoothedAcceleration * 0.9f + delta
        
        if (smoothedAcceleration > 11.5) {
            val tag = ActionBottomSheet::class.java.simpleName
            
            val time = Clock.now()
            // The sheet opens only if the time gap is large enough and no sheet with this tag is
            // attached. lastShowTime resets only when a sheet actually opens.
            val timePassed = time - lastShowTime > 1_000
            if (!timePassed) return
            if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                lastShowTime = Clock.now()
                ActionBottomSheet().show(activity.supportFragmentManager, tag)
            }
        }
    }
    
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    
    }
    
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    
    }
    
    override fun onActivityDestroyed(activity: Activity) {
    }
    
    override fun onActivityPaused(activity: Activity) {
    
    }
    
    override fun onActivityResumed(activity: Activity) {
    }
    
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
    
    override fun onActivityStarted(activity: Activity) {
    
    }
    
    override fun onActivityStopped(activity: Activity) {
    }
    
    override fun reload() {
    }
    
    
}
