package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Holds what the application's Intercom start needs, and the callbacks it registers.
 */
class IntercomServiceImpl(
    val application: Application,
    val keys: SdkKeys,
) : IntercomService, LifecycleListener {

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

    // Support and Intercom's pushes. Intercom is only started (by the
    // application) when its keys are set; until then support shows nothing and no token is sent.
    val isStarted: Boolean
        get() = keys.intercomApiKey.isNotEmpty() && keys.intercomAppId.isNotEmpty()

    val context: Application
        get() = application

    /** Tells Intercom's pushes from the app's own, and hands Intercom the device's push token. */
    val intercomPushClient = IntercomPushClient()

    val observability = Observability("intercom")

    /** Where the push token is handed on, off the push service's thread. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun updatePushToken(token: String) {
        if (isStarted) intercomPushClient.sendTokenToIntercom(application, token)
    }

    /** The support chat opens (the settings' Support row). */
    override fun onStart() {
        if (isStarted) Intercom.client().present()
    }

    /** The support chat closes (the main screen starts without it). */
    override fun onStop() {
        if (isStarted) Intercom.client().hideIntercom()
    }
}
