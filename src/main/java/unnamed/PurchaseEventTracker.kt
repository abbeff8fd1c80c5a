/*
 * Decides whether purchase events may be tracked. It returns false when CrashShieldHandler has
 * flagged this tracker or the cache, when KeyStore or AdTracking reports limiting, or when any
 * step throws. Otherwise it returns the cached lookup result.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object PurchaseEventTracker {

    val purchaseEventNames: Set<String> = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe"
    )

    @JvmStatic
    fun isTrackingEnabled(): Boolean {
        if (CrashShieldHandler.isObjectCrashing(PurchaseEventTracker::class.java)) return false
        return try {
            // Limiting returns false before the cache is read or filled.
            val limited = KeyStore.isLimited(KeyStore.getContext()) || AdTracking.isLimited()
            if (limited) return false
            if (!CrashShieldHandler.isObjectCrashing(TrackingStateCache::class.java)) {
                try {
                    // resolve the state once and cache it
                    if (TrackingStateCache.cachedState == null) {
                        val context = KeyStore.getContext()
                        TrackingStateCache.cachedState = TrackingStateCache.lookup(context) != null
                    }
                    TrackingStateCache.cachedState ?: false
                } catch (e: Throwable) {
                    // Failures here are reported against TrackingStateCache, not against this
                    // tracker.
                    CrashShieldHandler.handleThrowable(e, TrackingStateCache::class.java)
                    false
                }
            } else {
                false
            }
        } catch (e: Throwable) {
            // Any failure reports to CrashShieldHandler and is treated as disabled.
            CrashShieldHandler.handleThrowable(e, PurchaseEventTracker::class.java)
            false
        }
    }
}
