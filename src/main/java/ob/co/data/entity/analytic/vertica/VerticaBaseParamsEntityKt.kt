/*
 * Copies VerticaBaseParams into an entity by position, inserting a fixed version string as the
 * third argument.
 */
package ob.co.data.entity.analytic.vertica

import unnamed.VerticaBaseParams

fun VerticaBaseParams.toEntity() = VerticaBaseParamsEntity(
    userId,
    sessionId,
    "5.00.00",
    appVersion,
    platform,
    osVersion,
    deviceModel,
    locale,
    timezone,
    timestamp,
    eventId
)
