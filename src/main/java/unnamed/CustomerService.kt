package unnamed

import io.customer.messaginginapp.ModuleMessagingInApp
import io.customer.messagingpush.ModuleMessagingPushFCM

/**
 * Holds the Customer.io key and the push and in-app modules the application's start adds.
 */
class CustomerService(
    val keys: SdkKeys,
    val pushModule: ModuleMessagingPushFCM,
    val inAppModule: ModuleMessagingInApp,
)
