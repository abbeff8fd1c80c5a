package unnamed

import genesis.nebula.data.entity.notifications.NotificationEntity
import genesis.nebula.data.entity.notifications.map

/**
 * Maps element by element and keeps the order, so an empty list gives an empty list.
 */
internal object NotificationsMapper : (List<NotificationEntity>) -> List<NotificationItem> {
    override fun invoke(entity: List<NotificationEntity>): List<NotificationItem> {
        return entity.map { it.map() }
    }
}
