/*
 * Runnable that picks one of several SDK jobs by a fixed integer id, so one class can be posted to
 * executors for many tasks. Most branches run behind CrashGuard: a branch is skipped while
 * CrashGuard reports its class as crashing, and anything it throws goes to CrashGuard.report
 * instead of leaving run. Id 0 does nothing, and any id outside 0 to 13 falls through to
 * FunctionUtils.c().
 */
package unnamed

import android.app.ActivityManager
import com.applovin.impl.sdk.utils.Utils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.inmobi.sdk.InMobiSdk
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.smaato.sdk.core.util.fi.FunctionUtils

/**
 * id is set once at construction, selects the branch in run, and is exposed to Java as a plain
 * field.
 */
class BackgroundTask(@JvmField val id: Int) : Runnable {

    override fun run() {
        when (id) {
            0 -> {}
            1 -> Utils.logJava8MethodReference()
            2 -> {
                val context = SdkContext.applicationContext()
                // Purchases found here come first; the history query below runs only when this
                // list is empty.
                val purchases = BillingReflection.getPurchases(context, PurchaseLogger.billingService)
                var list: ArrayList<String>? = purchases
                if (purchases.isEmpty()) {
                    // Nothing found: fall back to the billing service's purchase history
                    val billingService = PurchaseLogger.billingService
                    // list becomes null, not an empty list, when the guard is tripped or the
                    // history query throws, so logPurchases can receive null.
                    list = if (!CrashGuard.isCrashing(BillingReflection::class.java)) {
                        try {
                            var history = ArrayList<String>()
                            if (billingService != null) {
                                val billingClass = BillingReflection.loadClass(context, "com.android.vending.billing.IInAppBillingService")
                                // History is queried only when the billing service is present and
                                // the billing interface class with getPurchaseHistory loads;
                                // otherwise history stays an empty list.
                                if (billingClass != null && BillingReflection.findMethod(billingClass, "getPurchaseHistory") != null) {
                                    history = BillingReflection.collectPurchases(BillingReflection.queryPurchaseHistory(context, billingService))
                                }
                            }
                            history
                        } catch (e: Throwable) {
                            CrashGuard.report(BillingReflection::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
                }
                // Reached on every path through this branch: found purchases, history, an empty
                // list or null.
                PurchaseLogger.logPurchases(context, list, false)
            }
            3 -> {
                if (!CrashGuard.isCrashing(PurchaseTracker::class.java)) {
                    try {
                        PurchaseTracker.flushQueue()
                    } catch (e: Throwable) {
                        CrashGuard.report(PurchaseTracker::class.java, e)
                    }
                }
            }
            4 -> {
                if (!CrashGuard.isCrashing(SdkWarmup::class.java)) {
                    try {
                        SdkWarmer.enable()
                    } catch (e: Throwable) {
                        CrashGuard.report(SdkWarmup::class.java, e)
                    }
                }
            }
            5 -> {
                if (!CrashGuard.isCrashing(SdkWarmer::class.java)) {
                    try {
                        val started = SdkWarmer.started
                        // The started flag limits initialize to the first run that finds it false;
                        // later runs with id 5 do nothing.
                        if (!started.get()) {
                            started.set(true)
                            SdkWarmer.initialize()
                        }
                    } catch (e: Throwable) {
                        CrashGuard.report(SdkWarmer::class.java, e)
                    }
                }
            }
            6 -> {
                // Plain Exceptions from the lookup or the check are swallowed without a report;
                // only other Throwables, such as Errors, reach CrashGuard.report.
                if (!CrashGuard.isCrashing(MemoryMonitor::class.java)) {
                    try {
                        val activityManager = SdkContext.applicationContext().getSystemService("activity") as ActivityManager
                        MemoryMonitor.checkProcesses(activityManager)
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        CrashGuard.report(MemoryMonitor::class.java, e)
                    }
                }
            }
            7 -> AlarmManagerSchedulerBroadcastReceiver.a
            8 -> com.inmobi.media.db.g()
            9 -> com.inmobi.media.ic.b()
            10 -> com.inmobi.media.j3.w()
            11 -> com.inmobi.media.j3.y()
            12 -> InMobiSdk.b()
            13 -> InMobiUnifiedIdService.a()
            else -> FunctionUtils.c()
        }
    }

}
