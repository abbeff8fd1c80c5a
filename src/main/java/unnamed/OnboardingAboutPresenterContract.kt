/*
 * Presenter contract that adds calls to show and hide loading.
 */
package unnamed

interface OnboardingAboutPresenterContract<V> : ViewPresenter<V> {

    fun showLoading()
    fun hideLoading()

}
