package unnamed

/**
 * Presenter for view V that also gets stop, view-destroy and back-press events.
 */
interface ScreenWithBackPress<V> : ViewPresenter<V> {
    fun onStop()
    fun onDestroyView()
    fun onBackPressed()
}
