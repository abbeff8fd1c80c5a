package unnamed

/** The presenter of the favourite astrologers: a paged list and the back button. */
interface AstrologersFavouritePresenter<V> : AstrologerListPresenter<V> {
    fun onBackPressed()
}
