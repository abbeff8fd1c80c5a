/*
 * Describes the web-to-app flow setup: login method, web credit and chat counts, and engagement
 * segment, sent to the Web2AppFlowSet URL. Unlike the other entities, its fields stay private and
 * the payload is rebuilt each time data is read.
 */
package genesis.nebula.data.entity.analytic.vertica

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
    override val url: VerticaEventUrl
        get() = VerticaEventUrl.Web2AppFlowSet

    /**
     * Each read returns a new map, so changes made to one result are not seen by the next read.
     */
    override val data: Map<String, Any>
        get() {
            // These four keys are always present. The five nullable fields below are added only
            // when non-null. For example, with webFunnel null and chatsOnWebCount 3, the map has
            // five keys, including chats_on_web_count.
            return mutableMapOf<String, Any>(
                "login_method" to loginMethod,
                "total_chat_incoming_credits_on_web" to totalChatIncomingCreditsOnWeb,
                "source" to source,
                "engagement_segment" to engagementSegment,
            ).apply {
                webFunnel?.let { put("web_funnel", it) }
                isTokenExist?.let { put("is_token_exist", it) }
                // isAutoRefillOn is sent under the key is_autorefill_on_web_on.
                isAutoRefillOn?.let { put("is_autorefill_on_web_on", it) }
                chatsOnWebCount?.let { put("chats_on_web_count", it) }
                realChatsOnWebCount?.let { put("real_chats_on_web_count", it) }
            }
        }
}
