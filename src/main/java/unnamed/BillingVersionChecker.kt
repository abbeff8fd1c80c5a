/*
 * Chooses how in-app purchases get logged. Once initialized is set, it starts IapAutoLogger when
 * the app declares a Play Billing library of major version 2 or higher and IapLoggingLib2 is
 * enabled. Otherwise it starts IapFallbackTracker. Throwables go to ExceptionReporter, and after
 * this class has been reported both methods return early.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import java.util.concurrent.atomic.AtomicBoolean

object BillingVersionChecker {
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmStatic
    fun logPurchaseIfEnabled() {
        if (ExceptionReporter.isReported(BillingVersionChecker::class.java)) {
            return
        }
        try {
            if (initialized.get()) {
                if (isBillingLibraryAtLeast2() && FeatureGate.isEnabled(FeatureGate.Feature.IapLoggingLib2)) {
                    IapAutoLogger.start(SdkEnvironment.applicationContext())
                    return
                }
                IapFallbackTracker.start()
            }
        } catch (t: Throwable) {
            ExceptionReporter.report(BillingVersionChecker::class.java, t)
        }
    }

    fun isBillingLibraryAtLeast2(): Boolean {
        if (ExceptionReporter.isReported(this)) {
            return false
        }
        try {
            val context: Context = SdkEnvironment.applicationContext()
            val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Reads the billing library version from the app's manifest meta-data; a missing entry
            // yields false.
            val version = applicationInfo.metaData.getString("com.google.android.play.billingclient.version") ?: return false
            // Only the major part counts: "4.0.1" gives 4, and 4 >= 2 is true. A non-numeric major
            // part throws, and the method returns false.
            return version.split(".", limit = 3)[0].toInt() >= 2
        } catch (e: Exception) {
        } catch (th: Throwable) {
            ExceptionReporter.report(this, th)
        }
        return false
    }
}
