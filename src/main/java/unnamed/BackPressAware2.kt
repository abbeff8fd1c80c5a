package unnamed

/**
 * Adds back-press handling to the ViewPresenter contract.
 */
interface BackPressAware2<V> : ViewPresenter<V> {

    fun onBackPressed()

}
