// Stand-in for the listener type of Xiaomi's install-referrer library, which Maven Central does not
// serve. The served AppsFlyer SDK implements it; the JVM's verifier under Robolectric needs the type
// to load the SDK. The library's client stays absent, so the SDK finds no Xiaomi referrer, as on a
// device without it.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
