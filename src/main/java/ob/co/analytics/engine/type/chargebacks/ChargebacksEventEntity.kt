/*
 * Chargeback analytics event held as a mutable map, initialised as a copy of the given fields.
 */
package ob.co.analytics.engine.type.chargebacks

import java.util.HashMap

class ChargebacksEventEntity(fields: Map<String, Any>) : HashMap<String, Any>(fields)
