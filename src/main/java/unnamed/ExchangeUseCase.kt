package unnamed

/**
 * The liveops trigger (a push or an in-app event) that led the user to the current purchase, if
 * any: its exchanger keeps the latest one, and purchases report it with their analytics.
 */
class ExchangeUseCase(val exchanger: ParamsProvider) {

    fun getTriggerInfo(): ActivityTriggerInfo? = exchanger.getParams()
}

/** The latest trigger, kept in memory for the app's run. */
class TriggerParamsHolder : ParamsProvider {
    private var params: ActivityTriggerInfo? = null

    override fun getParams(): ActivityTriggerInfo? = params

    override fun setParams(params: ActivityTriggerInfo) {
        this.params = params
    }
}

/**
 * What a trigger carries: its kind and where it came from (an astrologer, a campaign); a campaign's
 * push also names its campaign and template.
 */
class TriggerState(
    val type: String? = null,
    val source: String? = null,
    val campaignId: String? = null,
    val templateId: String? = null,
)

/** The trigger's data, for a purchase's analytics. */
fun ActivityTriggerInfo.toTriggerData(): TriggerState? = data

/** The trigger's data as analytics parameters (only those it has). */
fun TriggerState.toCredentials(): Map<String, String> =
    listOfNotNull(type?.let { "trigger_type" to it }, source?.let { "trigger_source" to it }, campaignId?.let { "campaign_id" to it }, templateId?.let { "template_id" to it }).toMap()

/** The trigger as an event of the back end's analytics: named by the user's [ChatAction] on it once one is given. */
class TriggerAnalyticsEvent(val trigger: ActivityTriggerInfo, val action: ChatAction? = null) : Named, EventMetadata {
    override val name: String get() = action?.name ?: "ActivityTrigger"
    override val metadata: Map<String, Any?>
        get() = mapOf("activity_trigger" to trigger.trigger, "label" to trigger.label) + (trigger.data?.toCredentials() ?: emptyMap())

    fun withAction(action: ChatAction) = TriggerAnalyticsEvent(trigger, action)
}

fun ActivityTriggerInfo.toAnalyticsEvent() = TriggerAnalyticsEvent(this)
