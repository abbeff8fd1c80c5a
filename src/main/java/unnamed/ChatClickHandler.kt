package unnamed

class ChatClickHandler(private val owner: BalancePagePresenter2) :
    Function1<FeedResult, Unit> {
    /**
     * Does nothing when the owner has no view; otherwise passes the score and selected position.
     */
    override fun invoke(gift: FeedResult) {
        owner.view?.showProgress(gift.score, owner.config.selectedPosition())
    }
}
