package unnamed

/**
 * View contract for the astrologers tab. The presenter drives paywall, loading, error, content and
 * refresh states through it.
 */
interface AstrologersTabContract<V> : ViewPresenter<V> {
    fun showPaywall(chatlistContext: AnalyticsEvent.ChatlistScreenOpen.ChatlistContext)
    fun hideLoading()
    fun showError()
    fun showContent()
    fun setRefreshing(refreshing: Boolean)
    fun onPause()
    fun onResume()
}
