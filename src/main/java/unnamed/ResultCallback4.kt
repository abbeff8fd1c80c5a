package unnamed

interface ResultCallback4 {

    /**
     * Returns a LoadResult directly from the list and consumer passed in.
     */
    fun load(param: List<*>, viewPresenter: BalanceOffersConsumer): LoadResult

    /**
     * Receives the screen parameters built from the result.
     */
    fun onResult(viewModel: PurchaseScreenParams)
}
