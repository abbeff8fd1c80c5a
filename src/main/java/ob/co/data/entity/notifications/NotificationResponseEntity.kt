/*
 * Holds the notification groups, which Gson reads from the key "config".
 */
package ob.co.data.entity.notifications

class NotificationResponseEntity(
    val config: List<NotificationEntity>
)
