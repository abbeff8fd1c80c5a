package unnamed

/**
 * icon and source may be null. text and priority are always set.
 */
class NotificationItem2(
    val icon: LinkItem?,
    val source: LinkItem?,
    val text: String,
    val priority: Int,
)
