/*
 * Presenter contract for view V that turns a loading state on or off.
 */
package unnamed

interface LoadingView5<in V> : ViewPresenter<V> {

    fun setLoading(loading: Boolean)
}
