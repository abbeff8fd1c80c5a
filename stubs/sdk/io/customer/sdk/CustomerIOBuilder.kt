// Stand-in for the Customer.io SDK (not served here): builds the single instance and initializes
// its modules.
package io.customer.sdk

import android.app.Application
import android.util.Log
import io.customer.sdk.core.module.CustomerIOModule
import io.customer.sdk.core.util.CioLogLevel

class CustomerIOBuilder(private val application: Application, private val cdpApiKey: String) {
    private var logLevel = CioLogLevel.ERROR
    private var autoTrackActivityScreens = false
    private var trackApplicationLifecycleEvents = true
    private val modules = mutableListOf<CustomerIOModule<*>>()

    fun logLevel(level: CioLogLevel) = apply { logLevel = level }

    fun autoTrackActivityScreens(track: Boolean) = apply { autoTrackActivityScreens = track }

    fun trackApplicationLifecycleEvents(track: Boolean) = apply { trackApplicationLifecycleEvents = track }

    fun addCustomerIOModule(module: CustomerIOModule<*>) = apply { modules.add(module) }

    /**
     * Makes the single instance; a second call logs an error and returns the first instance,
     * ignoring the new settings. With duplicate module names the last module wins, and every module
     * is initialized once, with the instance.
     */
    fun build(): CustomerIO = synchronized(CustomerIO.lock) {
        CustomerIO.current?.let {
            if (logLevel != CioLogLevel.NONE) {
                Log.e("CustomerIO", "CustomerIO instance is already initialized, skipping the initialization")
            }
            return it
        }
        val byName = LinkedHashMap<String, CustomerIOModule<*>>()
        modules.forEach { byName[it.moduleName] = it }
        val instance = CustomerIO(cdpApiKey, logLevel, autoTrackActivityScreens, trackApplicationLifecycleEvents, byName)
        CustomerIO.current = instance
        byName.values.forEach { it.initialize() }
        instance
    }
}
