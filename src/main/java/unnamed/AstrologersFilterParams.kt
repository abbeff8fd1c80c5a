package unnamed

import genesis.nebula.R

/**
 * What an astrologers list asks the API for besides the page: only the favourites, the chosen
 * specializations, a status and only astrologers with an offer.
 */
class AstrologersFilterParams(
    var isFavourite: Boolean = false,
    var filter: AstrologerFilterState? = null,
    var status: String? = null,
    var isPromo: Boolean? = null,
) {

    /** The empty list's title: no favourites yet, or nobody matches the filter. */
    fun getEmptyViewTitle(): Int =
        if (isFavourite) R.string.astrologerList_favouriteEmpty else R.string.astrologerList_filterEmpty
}
