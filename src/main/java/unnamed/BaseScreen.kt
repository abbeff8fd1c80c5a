package unnamed

/**
 * Screen contract with lifecycle callbacks and the chats list's taps: the balance, the match quiz,
 * the other astrologers and the subscription.
 */
interface BaseScreen<V> : ViewPresenter<V> {
    fun onResume()
    fun onPause()
    fun onBackPressed()
    fun onAddBalanceClicked()
    fun onAlterNubelClicked()
    fun onSubscriptionClicked()
    fun onMatchQuizClicked()
}
