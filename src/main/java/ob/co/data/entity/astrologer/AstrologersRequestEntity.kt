/*
 * Turns optional astrologer-list request settings into a query-parameter map and a request body.
 * getQueryParams adds a parameter only for non-null values, or for flags that are exactly true.
 * The favourites case stops early, right after the page is added. getBody carries just the smart
 * sorting config, converted through mapToEntity. The two calls are independent and can be made in
 * any order.
 */
package ob.co.data.entity.astrologer

import unnamed.SmartSortingConfigDomain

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
    private val smartSortingConfig: SmartSortingConfigDomain?,
    private val category: String?,
    private val excludeHiddenExperts: Boolean?,
    private val withTrialMinutes: Boolean?,
) {
    /**
     * Builds a fresh HashMap on each call, with keys either plain or wrapped as filter[key] and
     * true flags sent as 1. Example: page=2, sort=null, status="x" gives page=2 and
     * filter[status]=x.
     */
    fun getQueryParams(): Map<String, String> {
        return HashMap<String, String>().apply {
            page?.let { put("page", it.toString()) }

            // For favourites, only page, the my-specialists filter and no-cache are sent, and
            // every other setting, including sort and status, is ignored.
            if (isFavouriteFilter == true) {
                put("filter[$MY_SPECIALIST_KEY]", "1")
                put(NO_CACHE_KEY, "1")
                // Non-local return from getQueryParams through the inline apply, which hands back
                // the map built so far.
                return this
            }

            sort?.let { put(SORT, it) }

            filter?.let {
                val specializationsString =
                    it.specializationsSelectedIds.joinToString(",").takeIf {
                        it.isNotEmpty()
                    }
                specializationsString?.let { put("filter[$SPECIALIZATIONS]", it) }
            }

            // This Boolean? flag and the ones below count only when exactly true; null and false
            // both leave the key out.
            if (isPromo == true) put("filter[$ACTIVE_OFFERS_KEY]", "1")

            status?.let { put("filter[$STATUS]", it) }

            perPage?.let { put("per_page", it.toString()) }

            platformOrigin?.let { put(PLATFORM_ORIGIN_KEY, it) }

            if (onlyFreeChats == true) {
                put("filter[$FREE_CHATS_KEY]", "1")
            }

            if (onlyWithVideo == true) {
                put("filter[$WITH_VIDEO_KEY]", "1")
            }

            if (isAudioAllowed == true) {
                put("filter[$IS_AUDIO_ALLOWED_KEY]", "1")
            }

            category?.let { put("filter[$CATEGORY_KEY]", it) }

            if (excludeHiddenExperts == true) {
                put("filter[$EXCLUDE_HIDDEN_EXPERTS_KEY]", "1")
            }

            if (withTrialMinutes == true) {
                put("filter[$WITH_TRIAL_MINUTES_KEY]", "1")
            }
        }
    }

    /**
     * A null smart sorting config gives a body whose sorting_config is null.
     */
    fun getBody() = AstrologersRequestBodyEntity(
        smartSortingConfig = smartSortingConfig?.let { config -> mapToEntity(config) }
    )


    /**
     * Parameter names as sent. Most are wrapped in filter[...] by getQueryParams, while sort,
     * no-cache and platform_origin go at top level.
     */
    companion object {
        private const val MY_SPECIALIST_KEY = "my-specialists"
        private const val NO_CACHE_KEY = "no-cache"
        private const val SPECIALIZATIONS = "specializations"
        private const val SORT = "sort"
        private const val ACTIVE_OFFERS_KEY = "active-offers"
        private const val STATUS = "status"
        private const val PLATFORM_ORIGIN_KEY = "platform_origin"
        private const val FREE_CHATS_KEY = "only-trial"
        private const val WITH_VIDEO_KEY = "with-video"
        private const val IS_AUDIO_ALLOWED_KEY = "is_audio_allowed"
        private const val CATEGORY_KEY = "category"
        private const val EXCLUDE_HIDDEN_EXPERTS_KEY = "exclude_hidden_experts"
        private const val WITH_TRIAL_MINUTES_KEY = "with_trial_minutes"
    }
}
