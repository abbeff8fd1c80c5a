package unnamed

import ob.co.infrastructure.notification.model.Notification

/**
 * sendAt and astrologersExchange may be null; openTime and notification are always present.
 */
data class PushDetails(
    val openTime: String,
    val notification: Notification,
    val sendAt: String?,
    val astrologersExchange: Trigger?,
) {
    /** What an astrologers-exchange push carries about where it was sent from and by whom. */
    data class Trigger(
        val context: String?,
        val column: String?,
        val source: String?,
        val type: String?,
        val senderAstrologerId: String?,
    )
}
