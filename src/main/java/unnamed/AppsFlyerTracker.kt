/*
 * Starts the AppsFlyer SDK for this context and exposes its per-install identifier through the
 * EventTracker interface.
 */
package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerTracker(val context: Context) : EventTracker {

    override fun start() {
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context)
        AppsFlyerLib.getInstance().start(context)
    }

    override fun getAppsFlyerUid(): String? = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
}
