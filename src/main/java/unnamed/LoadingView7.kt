/*
 * View that toggles a loading state and shows a message within a given container.
 */
package unnamed

interface LoadingView7 {
    fun showLoading()
    fun hideLoading()
    fun showMessage(container: ItemsContainer, message: String)
}
