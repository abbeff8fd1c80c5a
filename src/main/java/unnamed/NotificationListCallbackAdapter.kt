/*
 * Forwards each notification list to NotificationToggleChangedHandler unchanged and returns Unit.
 */
package unnamed

import genesis.nebula.model.horoscope.NotificationDTO
import kotlin.jvm.internal.Lambda

class NotificationListCallbackAdapter(
    private val callback: NotificationToggleChangedHandler,
) : Lambda<Unit>(1), Function1<List<NotificationDTO>, Unit> {
    override fun invoke(groups: List<NotificationDTO>) {
        callback(groups)
    }
}
