package unnamed

/** Leaves the favourite astrologers; the main activity's back navigation (MainActivityBackRouter) implements it. */
interface FavouriteAstrologersRouter {
    fun onBackPressed()
}
