/*
 * Describes the web-to-app flow event sent to Vertica: four required values always go into data,
 * and each nullable one is added only when present.
 */
package ob.co.data.entity.analytic.vertica

class VerticaWeb2AppFlowSetEventEntity(
    private val source: String,
    private val webFunnel: String?,
    private val loginMethod: String,
    private val isTokenExist: Boolean?,
    private val isAutoRefillOn: Boolean?,
    private val totalChatIncomingCreditsOnWeb: Float,
    private val chatsOnWebCount: Int?,
    private val realChatsOnWebCount: Int?,
    private val engagementSegment: String,
) : VerticaDataEntity {

    override val url: VerticaEventUrl = VerticaEventUrl.Web2AppFlowSet

    /**
     * A getter, so each read builds a new map from the constructor values.
     */
    override val data: Map<String, Any>
        get() = mutableMapOf(
            "login_method" to loginMethod,
            "total_chat_incoming_credits_on_web" to totalChatIncomingCreditsOnWeb,
            "source" to source,
            "engagement_segment" to engagementSegment,
        ).apply {
            // Absent values are omitted rather than stored, since the map type forbids null
            // values.
            webFunnel?.let {
                put("web_funnel", it)
            }
            isTokenExist?.let {
                put("is_token_exist", it)
            }
            // The key differs from the property name: isAutoRefillOn is sent as
            // is_autorefill_on_web_on.
            isAutoRefillOn?.let {
                put("is_autorefill_on_web_on", it)
            }
            chatsOnWebCount?.let {
                put("chats_on_web_count", it)
            }
            realChatsOnWebCount?.let {
                put("real_chats_on_web_count", it)
            }
        }
}
