package unnamed

/**
 * Domain model that the mappers turn into VerticaDeeplinkTriggerEventEntity.
 */
class VerticaDeeplinkTriggerEventSource(
    val activityTrigger: String?,
    val triggerId: String?,
    val deliveryId: String?,
    val actionId: String?,
)
