package unnamed

import ob.co.infrastructure.notification.model.Notification

/**
 * sendat and astrologersExchange may be null; opentime and notification are always present.
 */
data class PushDetails(
    val opentime: String,
    val notification: Notification,
    val sendat: String?,
    val astrologersExchange: ClassContext?,
)
