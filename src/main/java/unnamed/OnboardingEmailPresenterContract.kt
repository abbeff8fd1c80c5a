package unnamed

/**
 * View contract adding message display and loading dismissal to the presenter view.
 */
interface OnboardingEmailPresenterContract<V> : ViewPresenter<V> {

    /** Show message */
    fun showMessage(message: String)

    /** Hide loading */
    fun hideLoading()
}
