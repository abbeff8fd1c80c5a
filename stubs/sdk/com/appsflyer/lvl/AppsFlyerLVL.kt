// Stand-in for AppsFlyer's optional licence-verification library (LVL), which Maven Central does not
// serve. The served AppsFlyer SDK refers to it; on a device its absence is caught, but the JVM's
// verifier under Robolectric needs its listener type to load the SDK at all. Like every licence
// stand-in here it always refuses.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {

    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)

        fun onLvlFailure(exception: Exception)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("no licence verification here"))
    }
}
