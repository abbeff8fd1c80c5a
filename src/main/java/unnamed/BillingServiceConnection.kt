/*
 * On service connect, turns the raw billing binder into its service interface by calling the
 * stub's asInterface through reflection, and stores the result in BillingState.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class BillingServiceConnection : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val context = AppContextHolder.getApplicationContext()
        var billingService: Any? = null
        // When CrashGuard marks the invoker as crashing, or the reflective call throws, null is
        // stored instead, replacing any earlier service.
        if (!CrashGuard.isObjectCrashing(ReflectionInvoker::class.java)) {
            try {
                billingService = ReflectionInvoker.invokeMethod(
                    context,
                    "com.android.vending.billing.IInAppBillingService\$Stub",
                    "asInterface",
                    null,
                    arrayOf<Any?>(service)
                )
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(ReflectionInvoker::class.java, e)
            }
        }
        BillingState.billingService = billingService
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }
}
