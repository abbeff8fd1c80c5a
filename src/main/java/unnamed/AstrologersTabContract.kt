package unnamed

/**
 * Presenter contract of the astrologers tab's catalog: the chats list (paywall), the header's
 * action, pull-to-refresh, the balance, loading the catalog and the screen's pause and resume.
 */
interface AstrologersTabContract<V> : ViewPresenter<V> {
    fun showPaywall(chatlistContext: AstrologerChatEvent.ChatlistScreenOpen.ChatlistContext)
    fun onBackClick()
    fun onRefresh()
    fun onBalanceClick()
    fun setRefreshing(refreshing: Boolean)
    fun onPause()
    fun onResume()
}
