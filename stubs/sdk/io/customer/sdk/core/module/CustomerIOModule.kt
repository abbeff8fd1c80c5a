// Stand-in for the Customer.io SDK (not served here): a module that the SDK initializes at start.
package io.customer.sdk.core.module

interface CustomerIOModule<Config> {
    val moduleName: String
    val moduleConfig: Config

    fun initialize()
}
