/*
 * Maps a VerticaBaseParamsSource onto VerticaBaseParamsEntity field by field, except for version.
 */
@file:JvmName("VerticaBaseParamsEntityKt")

package genesis.nebula.data.entity.analytic.vertica

import unnamed.VerticaBaseParamsSource

fun VerticaBaseParamsSource.toEntity(): VerticaBaseParamsEntity = VerticaBaseParamsEntity(
    mediaSource = mediaSource,
    campaignName = campaignName,
    version = "4.87.00",
    isPremium = isPremium,
    isTrial = isTrial,
    productId = productId,
    countryCode = countryCode,
    activityTrigger = activityTrigger,
    triggerId = triggerId,
    deliveryId = deliveryId,
    actionId = actionId,
)
