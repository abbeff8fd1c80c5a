/*
 * Notification entry with optional icon and source images, text and an integer priority.
 */
package unnamed

class NotificationItem2(
    val icon: BannerImage?,
    val source: BannerImage?,
    val text: String,
    val priority: Int,
)
