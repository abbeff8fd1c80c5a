/*
 * Builds the premium content view request body, leaving out optional fields that are null.
 */
package ob.co.data.entity.analytic.vertica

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
     * This is a getter, so every read builds a new map. event_context and is_friend are added only
     * when non-null, so the map holds four to six keys; with both null it holds four.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            put("event_name", eventName)
            put("event_type", eventType)
            put("is_premium", isPremium)
            put("is_reinstall", isReinstall)
            eventContext?.also { put("event_context", it) }
            isFriend?.also { put("is_friend", it) }
        }
}
