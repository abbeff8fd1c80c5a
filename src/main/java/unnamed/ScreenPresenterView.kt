package unnamed

interface ScreenPresenterView<in V> : ViewPresenter<V> {
    /**
     * Lifecycle hooks the presenter receives from its view.
     */
    fun onInit()
    fun onStart()
    fun onStop()

    /** The toolbar's skip button. */
    fun onSkip()

    fun onBackPressed()
}
