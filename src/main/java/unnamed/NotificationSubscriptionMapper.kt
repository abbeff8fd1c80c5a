package unnamed

import genesis.nebula.data.entity.astrologer.NotificationSubscriptionEntity
import genesis.nebula.data.entity.astrologer.toDomain

object NotificationSubscriptionMapper : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? =
        (value as NotificationSubscriptionEntity).toDomain()
}
