package unnamed

class BalanceSuccessHandler(receiver: ViewPresenter) : FunctionReferenceBase(
    1,
    receiver,
    ChatOffersPresenter::class.java,
    "onFetchBalanceSuccess",
    "onFetchBalanceSuccess(Lgenesis/nebula/dto/astrologers/BalanceDTO;)V",
    0
), (FeedResult) -> Unit {
    /**
     * Does nothing when the presenter has no view. Otherwise it reports the score against the
     * config's progress maximum.
     */
    override fun invoke(p1: FeedResult) {
        val presenter = receiver as ChatOffersPresenter
        val view = presenter.view
        if (view != null) {
            val i = presenter.getConfig().getProgressMax()
            view.onProgress(p1.score, i)
        }
    }
}
