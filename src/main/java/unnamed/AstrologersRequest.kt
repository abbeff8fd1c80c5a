package unnamed

/**
 * A page of the astrologers list to load: the filter, only the user's favourites, the status,
 * paging, sorting and the offer filters (AstrologersRequestEntity turns it into the query).
 */
data class AstrologersRequest(
    val page: Int? = null,
    val isFavouriteFilter: Boolean? = null,
    val filter: AstrologerFilterState? = null,
    val status: String? = null,
    val isPromo: Boolean? = null,
    val perPage: Int? = null,
    val sort: String? = null,
    val platformOrigin: String? = null,
    val isAudioAllowed: Boolean? = null,
    val smartSortingConfig: SmartSortingConfig? = null,
    val preferDiscounted: Boolean? = null,
)
