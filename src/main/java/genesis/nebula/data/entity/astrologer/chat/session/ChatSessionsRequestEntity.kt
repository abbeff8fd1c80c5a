/*
 * Holds the chat-session list filters and turns them into request parameters.
 */
package genesis.nebula.data.entity.astrologer.chat.session

class ChatSessionsRequestEntity(
    private val startedAt: Long? = null,
    private val types: List<String> = listOf(),
    private val perPage: Int? = null
) {

    val queryParams: Map<String, String>
        get() = buildMap {
            // Null filters are left out; for example, startedAt 100 and perPage 20 give
            // filters[started_at]=100 and per_page=20.
            startedAt?.let { put("filters[$STARTED_AT_KEY]", it.toString()) }
            perPage?.let { put("per_page", it.toString()) }
        }

    /**
     * Types stay out of queryParams, and an empty list yields null rather than an empty list.
     */
    val typeParams: List<String>?
        get() = if (types.isNotEmpty()) types else null

    private companion object {

        const val STARTED_AT_KEY = "started_at"
    }
}
