/*
 * Holds the options for an expert list request and turns them into the two parts sent to the
 * server: a body carrying only the smart sorting config, and a map of query parameters. Both are
 * rebuilt from the private constructor values on every property read, so reading them never
 * changes the instance. Null options are left out of the query, and the favourite filter cuts the
 * query short after the page number.
 */
package genesis.nebula.data.entity.astrologer

import unnamed.SmartSortingConfig

class AstrologersRequestEntity(
    private val filter: AstrologerFilterStateEntity?,
    private val isFavouriteFilter: Boolean?,
    private val page: Int?,
    private val status: String?,
    private val perPage: Int?,
    private val sort: String?,
    private val isPromo: Boolean?,
    private val platformOrigin: String?,
    private val onlyFreeChats: Boolean?,
    private val onlyWithVideo: Boolean?,
    private val isAudioAllowed: Boolean?,
    private val smartSortingConfig: SmartSortingConfig?,
    private val preferDiscounted: Boolean?
) {
    /**
     * A new body is built on each read; smartSortingConfig is mapped only here, and a null config
     * gives a null field.
     */
    val body: AstrologersRequestBodyEntity
        get() = AstrologersRequestBodyEntity(
            smartSortingConfig = smartSortingConfig?.mapToEntity()
        )

    val queryParams: Map<String, String>
        get() {
            return HashMap<String, String>().apply {
                page?.let { put("page", it.toString()) }

                // The favourite filter overrides everything else: only page,
                // filter[my-specialists]=1 and no-cache=1 are kept, because return@apply skips the
                // remaining puts. Example: page=2, isFavouriteFilter=true, sort set gives {page=2,
                // filter[my-specialists]=1, no-cache=1}.
                if (isFavouriteFilter == true) {
                    put("filter[$MY_SPECIALIST_KEY]", "1")
                    put(NO_CACHE_KEY, "1")
                    return@apply
                }

                sort?.let { put(SORT, it) }

                // Selected ids are comma-joined, e.g. [3, 7] gives "3,7"; an empty list joins to
                // an empty string and adds no key.
                filter?.let { state ->
                    state.specializationsSelectedIds
                        .joinToString(",")
                        .takeIf { it.isNotEmpty() }
                        ?.let { put("filter[$SPECIALIZATIONS]", it) }
                }

                // Each boolean flag adds "1" only when true; false and null both leave its key
                // out.
                isPromo
                    ?.takeIf { it }
                    ?.let { put("filter[$ACTIVE_OFFERS_KEY]", "1") }

                status?.let { put("filter[$STATUS]", it) }

                perPage?.let { put("per_page", it.toString()) }

                platformOrigin?.let { put(PLATFORM_ORIGIN_KEY, it) }

                onlyFreeChats
                    ?.takeIf { it }
                    ?.let { put("filter[$FREE_CHATS_KEY]", "1") }

                onlyWithVideo
                    ?.takeIf { it }
                    ?.let { put("filter[$WITH_VIDEO_KEY]", "1") }

                isAudioAllowed
                    ?.takeIf { it }
                    ?.let { put("filter[$IS_AUDIO_ALLOWED_KEY]", "1") }

                preferDiscounted
                    ?.takeIf { it }
                    ?.let { put("filter[$PREFER_DISCOUNTED_KEY]", "1") }
            }
        }

    companion object {
        /**
         * Returns a fixed map asking for one expert whose status is "online", independent of any
         * instance.
         */
        fun getSingleOnlineParam(): Map<String, String> {
            return HashMap<String, String>().apply {
                put("per_page", "1")
                put("filter[$STATUS_KEY]", "ONLINE".lowercase())
            }
        }

        private const val STATUS = "status"
        private const val MY_SPECIALIST_KEY = "my-specialists"
        private const val ACTIVE_OFFERS_KEY = "active-offers"
        private const val FREE_CHATS_KEY = "only-trial"
        private const val STATUS_KEY = "status"
        private const val NO_CACHE_KEY = "no-cache"
        private const val WITH_VIDEO_KEY = "with-video"
        private const val PLATFORM_ORIGIN_KEY = "platform_origin"
        private const val SPECIALIZATIONS = "specializations"
        private const val IS_AUDIO_ALLOWED_KEY = "is_audio_allowed"
        private const val PREFER_DISCOUNTED_KEY = "prefer_discounted"
        private const val SORT = "sort"
    }
}
