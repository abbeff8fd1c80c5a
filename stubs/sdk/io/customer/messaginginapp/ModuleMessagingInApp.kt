// Stand-in for the Customer.io SDK (not served here): the in-app messages module.
package io.customer.messaginginapp

import io.customer.sdk.core.module.CustomerIOModule

class ModuleMessagingInApp : CustomerIOModule<Unit> {
    override val moduleName: String = "MessagingInApp"
    override val moduleConfig: Unit = Unit

    var initialized: Boolean = false
        private set

    override fun initialize() {
        initialized = true
    }
}
