/*
 * Converts analytics parameters between domain and entity types in both directions. The four
 * scalar fields are copied unchanged, and the nested trigger context goes through its own pair of
 * mappers. A null trigger context stays null through the safe call, so a missing context is never
 * turned into an empty one.
 */
package ob.co.data.entity.astrologer.chat

import unnamed.ExchangeAnalyticParams
import unnamed.TriggerContext

fun ExchangeAnalyticParams.toEntity(): ExchangeAnalyticParamsEntity {
	return ExchangeAnalyticParamsEntity(
		activityTrigger = activityTrigger,
		triggerId = triggerId,
		deliveryId = deliveryId,
		actionId = actionId,
		triggerContext = triggerContext?.toEntity()
	)
}

fun ExchangeAnalyticParamsEntity.toDomain(): ExchangeAnalyticParams {
	return ExchangeAnalyticParams(
		activityTrigger = activityTrigger,
		triggerId = triggerId,
		deliveryId = deliveryId,
		actionId = actionId,
		triggerContext = triggerContext?.toDomain()
	)
}

fun TriggerContext.toEntity(): TriggerContextEntity {
	return TriggerContextEntity(
		campaignId = campaignId,
		templateId = templateId,
		type = type,
		astrologerId = astrologerId
	)
}

fun TriggerContextEntity.toDomain(): TriggerContext {
	return TriggerContext(
		campaignId = campaignId,
		templateId = templateId,
		type = type,
		astrologerId = astrologerId
	)
}
