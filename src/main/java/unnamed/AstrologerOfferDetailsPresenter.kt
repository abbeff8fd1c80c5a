package unnamed

/** The astrologer offer's details presenter: back, the next page of the list, the action button. */
interface AstrologerOfferDetailsPresenter<V> : ViewPresenter<V> {
    fun onBackPressed()
    fun loadMore()
    fun onActionButtonClicked()
}
