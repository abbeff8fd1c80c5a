/*
 * Converts a PushTriggerEvent into its Vertica entity, mapping the trigger context only when it is
 * present.
 */
package genesis.nebula.data.entity.analytic.vertica

import unnamed.PushTriggerEvent

fun PushTriggerEvent.map(): VerticaPushTriggerEventEntity =
    VerticaPushTriggerEventEntity(
        activityTrigger = activityTrigger,
        triggerContext = triggerContext?.map(),
        triggerId = triggerId
    )
