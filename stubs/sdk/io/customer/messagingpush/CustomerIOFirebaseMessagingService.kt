// Stand-in for the Customer.io SDK (not served here): its Firebase messaging service. The real
// service reports each Customer.io push's delivery and shows it; here no Customer.io push ever
// arrives (nothing sends one), so messages from anyone else are left to the app.
package io.customer.messagingpush

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

open class CustomerIOFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        onMessageReceived(this, remoteMessage)
    }

    override fun onNewToken(token: String) {
        lastToken = token
    }

    companion object {
        /** The Firebase token the service was last given (the real SDK registers it with Customer.io). */
        @Volatile
        var lastToken: String? = null
            private set

        /**
         * Whether the message was Customer.io's (it carries Customer.io's delivery id) and so handled
         * here; handleNotificationTrigger says whether its notification is to be shown.
         */
        @JvmStatic
        fun onMessageReceived(context: Context, remoteMessage: RemoteMessage, handleNotificationTrigger: Boolean = true): Boolean =
            remoteMessage.data.containsKey("CIO-Delivery-ID")
    }
}
