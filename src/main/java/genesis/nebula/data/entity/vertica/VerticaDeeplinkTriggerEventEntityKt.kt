/*
 * Maps the deeplink DTO field by field, converting the context only when present.
 */
package genesis.nebula.data.entity.vertica

import unnamed.VerticaDeeplinkTriggerDto

fun VerticaDeeplinkTriggerDto.map() = VerticaDeeplinkTriggerEventEntity(
    activityTrigger = activityTrigger,
    triggerId = triggerId,
    triggerContext = triggerContext?.map()
)
