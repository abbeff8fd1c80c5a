/*
 * Converts analytics parameters and their trigger context between domain models and entities in
 * both directions, copying each field unchanged.
 */
package genesis.nebula.data.entity.astrologer.chat

import genesis.nebula.module.common.model.exchangeanalytic.ExchangeAnalyticParams
import genesis.nebula.module.common.model.exchangeanalytic.TriggerContext

/**
 * A null trigger context stays null instead of becoming an empty context object, and toEntity
 * below does the same.
 */
fun ExchangeAnalyticParamsEntity.toDomain() = ExchangeAnalyticParams(
    activityTrigger = activityTrigger,
    triggerId = triggerId,
    deliveryId = deliveryId,
    actionId = actionId,
    triggerContext = triggerContext?.toDomain(),
)

fun ExchangeAnalyticParams.toEntity() = ExchangeAnalyticParamsEntity(
    activityTrigger = activityTrigger,
    triggerId = triggerId,
    deliveryId = deliveryId,
    actionId = actionId,
    triggerContext = triggerContext?.toEntity(),
)

/**
 * Used by toEntity above, and paired with the function below, so a round trip keeps all four
 * fields.
 */
fun TriggerContext.toEntity() = TriggerContextEntity(
    campaignId = campaignId,
    templateId = templateId,
    type = type,
    astrologerId = astrologerId,
)

fun TriggerContextEntity.toDomain() = TriggerContext(
    campaignId = campaignId,
    templateId = templateId,
    type = type,
    astrologerId = astrologerId,
)
