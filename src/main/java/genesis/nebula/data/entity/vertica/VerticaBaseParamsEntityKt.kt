/*
 * Copies each DTO field across one to one and converts the nested trigger context only when it is
 * present, so a null context stays null.
 */
package genesis.nebula.data.entity.vertica

import unnamed.VerticaBaseParamsDto

fun VerticaBaseParamsDto.map() = VerticaBaseParamsEntity(
    mediaSource = mediaSource,
    campaignName = campaignName,
    version = version,
    isPremium = isPremium,
    isTrial = isTrial,
    productId = productId,
    countryCode = countryCode,
    activityTrigger = activityTrigger,
    triggerId = triggerId,
    triggerContext = triggerContext?.map()
)
