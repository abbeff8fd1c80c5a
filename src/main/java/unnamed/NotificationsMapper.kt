/*
 * Maps each notification entity to its domain object, keeping order and size; an empty list yields
 * an empty list.
 */
package unnamed

import genesis.nebula.data.entity.notifications.NotificationEntity
import genesis.nebula.data.entity.notifications.toDomain
import genesis.nebula.model.horoscope.NotificationDTO

internal object NotificationsMapper : (List<NotificationEntity>) -> List<NotificationDTO> {
    override fun invoke(entity: List<NotificationEntity>): List<NotificationDTO> {
        return entity.map { it.toDomain() }
    }
}
