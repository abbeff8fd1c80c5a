/*
 * Wraps the notification response, whose config list holds the notification groups.
 */
package genesis.nebula.data.entity.notifications

class NotificationResponseEntity(
    val config: List<NotificationEntity>,
)
