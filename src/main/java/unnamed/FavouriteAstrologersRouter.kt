package unnamed

/** Leaves the favourite astrologers. */
interface FavouriteAstrologersRouter {
    fun onBackPressed()
}
