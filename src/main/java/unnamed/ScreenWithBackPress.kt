package unnamed

/**
 * Presenter for view V that also gets the filter tap (onStop), a reload and back-press events.
 */
interface ScreenWithBackPress<V> : ViewPresenter<V> {
    fun onStop()
    fun reload()
    fun onBackPressed()
}
