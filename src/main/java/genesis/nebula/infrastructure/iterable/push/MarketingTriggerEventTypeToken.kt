/*
 * Wraps MarketingTriggerEvent in a Gson TypeToken subclass so its full type survives for
 * reflective deserialization.
 */
package genesis.nebula.infrastructure.iterable.push

import com.google.gson.reflect.TypeToken
import ob.co.infrastructure.notification.model.MarketingTriggerEvent

internal class MarketingTriggerEventTypeToken : TypeToken<MarketingTriggerEvent>()
