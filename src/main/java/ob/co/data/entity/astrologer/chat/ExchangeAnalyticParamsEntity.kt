package ob.co.data.entity.astrologer.chat

import unnamed.ExchangeAnalyticParams
import unnamed.TriggerContext

fun ExchangeAnalyticParamsEntity.toDomain(): ExchangeAnalyticParams {
    return ExchangeAnalyticParams(
        this.activityTrigger,
        this.triggerId,
        this.deliveryId,
        this.actionId,
        this.triggerContext?.toDomain()
    )
}

fun ExchangeAnalyticParams.toEntity(): ExchangeAnalyticParamsEntity {
    return ExchangeAnalyticParamsEntity(
        this.activityTrigger,
        this.triggerId,
        this.deliveryId,
        this.actionId,
        this.triggerContext?.toEntity()
    )
}

fun TriggerContext.toEntity(): TriggerContextEntity {
    return TriggerContextEntity(this.campaignId, this.templateId, this.type, this.astrologerId)
}

fun TriggerContextEntity.toDomain(): TriggerContext {
    return TriggerContext(this.campaignId, this.templateId, this.type, this.astrologerId)
}
