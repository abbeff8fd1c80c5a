package unnamed

/**
 * Extends BaseView with calls to show and hide a loader.
 */
interface LoadableView8<V> : BaseView<V> {
    fun showLoader()
    fun hideLoader()
}
