/*
 * Presenter contract that adds loading, content and error display states to ViewPresenter.
 */
package unnamed

interface LocalRoomsOnboardingPresenterContract<V> : ViewPresenter<V> {
    fun showLoading()
    fun showContent()
    fun showError()
}
