/*
 * Because it is a HashMap, its entries themselves form the request body fields.
 */
package genesis.nebula.analytics.engine.type.chargebacks

class ChargebacksEventEntity(fields: Map<String, Any?>) : HashMap<String, Any?>(fields)
