/*
 * Data-layer carrier for analytics identifiers, in which every field, including the nested trigger
 * context, may be null.
 */
package genesis.nebula.data.entity.astrologer.chat

class ExchangeAnalyticParamsEntity(
    val activityTrigger: String?,
    val triggerId: String?,
    val deliveryId: String?,
    val actionId: String?,
    val triggerContext: TriggerContextEntity?
)
