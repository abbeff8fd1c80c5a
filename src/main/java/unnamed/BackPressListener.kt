package unnamed

/**
 * Presenter for view V that also handles back presses.
 */
interface BackPressListener<V> : ViewPresenter<V> {
    /**
     * Process back press event.
     */
    fun onBackPressed()
}
