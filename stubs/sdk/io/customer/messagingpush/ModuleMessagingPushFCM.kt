// Stand-in for the Customer.io SDK (not served here): the push module.
package io.customer.messagingpush

import io.customer.sdk.core.module.CustomerIOModule

class ModuleMessagingPushFCM : CustomerIOModule<Unit> {
    override val moduleName: String = "MessagingPushFCM"
    override val moduleConfig: Unit = Unit

    var initialized: Boolean = false
        private set

    override fun initialize() {
        initialized = true
    }
}
