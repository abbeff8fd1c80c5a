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

/** What a trigger carries: its kind and where it came from (an astrologer, a campaign). */
class TriggerState(val type: String?, val source: String?)

/** The trigger's data, for a purchase's analytics. */
fun ActivityTriggerInfo.toTriggerData(): TriggerState? = data

/** The trigger's data as analytics parameters (only those it has). */
fun TriggerState.toCredentials(): Map<String, String> =
    listOfNotNull(type?.let { "trigger_type" to it }, source?.let { "trigger_source" to it }).toMap()
