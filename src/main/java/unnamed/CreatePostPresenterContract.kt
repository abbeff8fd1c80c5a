/*
 * Presenter contract adding loading-state and error-message callbacks to ViewPresenter.
 */
package unnamed

interface CreatePostPresenterContract<V> : ViewPresenter<V> {

    fun setLoading(isLoading: Boolean)

    fun showError(message: String)
}
