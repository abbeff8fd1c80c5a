/*
 * Sends user identity and events to one of two analytics backends, picked by the constructor used;
 * each public constructor fixes both the mode and the target's type, so the casts below cannot
 * mismatch.
 */
package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.cyvazo.android.core.api.Smartlook

// mode 0 tracks through AppsFlyer, mode 1 through Smartlook
class AnalyticsTracker3 private constructor(
	private val mode: Int,
	private val target: Any,
) : AnalyticsEventTracker {
	constructor(target: Context) : this(0, target)

	constructor(target: Smartlook) : this(1, target)

	override fun trackScreen(id: String) {
		when (mode) {
			0 -> AppsFlyerLib.getInstance().setCustomerUserId(id)
			else -> (target as Smartlook).user.identifier = id
		}
	}

	/**
	 * Only mode 0 reports events; with a Smartlook target, the name and properties are dropped.
	 */
	override fun trackEvent(name: String, properties: Map<String, Any>?) {
		when (mode) {
			0 -> AppsFlyerLib.getInstance().logEvent(target as Context, name, properties)
			else -> Unit
		}
	}
}
