package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Holds what the application's Intercom start needs, and the callbacks it registers.
 */
class IntercomServiceImpl(
    val application: Application,
    val keys: SdkKeys,
) : IntercomService {

    /**
     * Registered on the application once Intercom is initialized; keeps the activity in front.
     */
    val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityResumed(activity: Activity) {
            resumedActivity = activity
        }
        override fun onActivityPaused(activity: Activity) {
            if (resumedActivity === activity) resumedActivity = null
        }
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    var resumedActivity: Activity? = null
        private set
}
