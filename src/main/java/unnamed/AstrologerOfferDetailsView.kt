package unnamed

/** What the astrologer offer's details screen (AstrologerOfferDetailsFragment) shows for its presenter. */
interface AstrologerOfferDetailsView {
    fun setupToolbar(onlyTitle: Boolean)
    fun setupRecycler()
    fun setupListeners()
    fun showItems(items: ArrayList<Any>)
    fun loadBackground()
}
