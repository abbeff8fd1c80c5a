// Stand-in for the Customer.io SDK (not served here): the SDK's single instance.
package io.customer.sdk

import io.customer.sdk.core.module.CustomerIOModule
import io.customer.sdk.core.util.CioLogLevel

class CustomerIO internal constructor(
    val cdpApiKey: String,
    val logLevel: CioLogLevel,
    val autoTrackActivityScreens: Boolean,
    val trackApplicationLifecycleEvents: Boolean,
    val modules: Map<String, CustomerIOModule<*>>,
) {
    companion object {
        internal val lock = Any()

        @Volatile
        internal var current: CustomerIO? = null

        /** The instance the builder made; throws before the SDK is initialized. */
        fun instance(): CustomerIO = checkNotNull(current) { "CustomerIO is not initialized" }
    }
}
