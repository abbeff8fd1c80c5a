/*
 * Wraps NotificationEvent in a Gson TypeToken subclass so its full type survives for reflective
 * deserialization.
 */
package genesis.nebula.infrastructure.iterable.push

import com.google.gson.reflect.TypeToken
import ob.co.infrastructure.notification.model.NotificationEvent

internal class NotificationEventTypeToken : TypeToken<NotificationEvent>()
