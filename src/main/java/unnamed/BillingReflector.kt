/*
 * Runs a billing purchase query entirely through reflected methods given at construction.
 * queryPurchases chains four calls: getInstanceMethod with a null receiver, inAppMethod on that
 * result, querySkuMethod with the caller's list, and closeMethod on the details. A null at any
 * step ends the chain with null, as does any thrown error. The companion holds a shared instance
 * and a failure flag.
 */
package unnamed

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class BillingReflector(
    val factoryClass: Class<*>,
    val resultClass: Class<*>,
    val getInstanceMethod: Method,
    val inAppMethod: Method,
    val querySkuMethod: Method,
    val closeMethod: Method,
) {

    fun queryPurchases(
        params: ArrayList<*>,
    ): Any? {
        // No reflection runs and null is returned while ExceptionReporter.isCrashing reports this
        // instance.
        if (ExceptionReporter.isCrashing(this)) {
            return null
        }

        return try {
            val factory = ReflectionUtils
                .invokeMethodSafely(factoryClass, null, getInstanceMethod)
                ?: return null
            // The literal "inapp" is the argument passed to inAppMethod on the factory result.
            val query = ReflectionUtils
                .invokeMethodSafely(resultClass, factory, inAppMethod, "inapp")
                ?: return null
            val details = ReflectionUtils
                .invokeMethodSafely(resultClass, query, querySkuMethod, params)
                ?: return null

            ReflectionUtils
                .invokeMethodSafely(resultClass, details, closeMethod)
        } catch (e: Throwable) {
            // Any throwable is reported against this instance and becomes a null result.
            ExceptionReporter.report(this, e)
            null
        }
    }

    companion object {
        @JvmField
        var instance: BillingReflector? = null

        @JvmField
        val reflectionFailed = AtomicBoolean(false)
    }

}
