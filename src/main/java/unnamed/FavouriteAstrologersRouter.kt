package unnamed

/** Leaves the favourite astrologers; the main activity's back navigation (MainActivityNavigator2) implements it. */
interface FavouriteAstrologersRouter {
    fun onBackPressed()
}
