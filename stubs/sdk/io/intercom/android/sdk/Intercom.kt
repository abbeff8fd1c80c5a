// Stand-in for the Intercom SDK (it cannot start here: no key, no network): keeps the keys it is
// initialized with and the launcher and in-app message visibility, and talks to no server.
package io.intercom.android.sdk

import android.app.Application

class Intercom private constructor(val apiKey: String, val appId: String) {

    enum class Visibility { VISIBLE, GONE }

    var launcherVisibility: Visibility = Visibility.VISIBLE
        private set
    var inAppMessageVisibility: Visibility = Visibility.VISIBLE
        private set

    fun setLauncherVisibility(visibility: Visibility) {
        launcherVisibility = visibility
    }

    fun setInAppMessageVisibility(visibility: Visibility) {
        inAppMessageVisibility = visibility
    }

    companion object {
        @JvmField
        val VISIBLE = Visibility.VISIBLE

        @JvmField
        val GONE = Visibility.GONE

        private var client: Intercom? = null

        @JvmStatic
        @Synchronized
        fun initialize(application: Application, apiKey: String, appId: String) {
            client = Intercom(apiKey, appId)
        }

        /** Throws before initialize, as the SDK does. */
        @JvmStatic
        @Synchronized
        fun client(): Intercom = checkNotNull(client) { "Intercom has not been initialized" }
    }
}
