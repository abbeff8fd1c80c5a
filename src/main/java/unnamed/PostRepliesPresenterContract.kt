/*
 * Presenter contract that adds back handling and a loading flag to ValueObserver.
 */
package unnamed

interface PostRepliesPresenterContract<V> : ValueObserver<V> {

    fun onBackPressed()

    fun setLoading(isLoading: Boolean)
}
