/*
 * Premium-content-view event for VerticaEventUrl.PremiumContentView with no base parameters; four
 * keys are always sent, and event_context and is_friend only when non-null.
 */
package genesis.nebula.data.entity.analytic.vertica

class VerticaPremiumContentViewEventEntity(
    private val eventName: String,
    private val eventType: String,
    private val eventContext: String? = null,
    private val isPremium: Boolean,
    private val isReinstall: Boolean,
    private val isFriend: Boolean? = null,
) : VerticaDataEntity {

    override val url: VerticaEventUrl
        get() = VerticaEventUrl.PremiumContentView
    /**
     * This is a getter, so each read builds a new mutable map instead of returning one fixed at
     * construction; an isFriend of false is still sent.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>(
            "event_name" to eventName,
            "event_type" to eventType,
            "is_premium" to isPremium,
            "is_reinstall" to isReinstall
        )
            .apply {
                eventContext?.let { put("event_context", it) }
                isFriend?.let { put("is_friend", it) }
            }
}
