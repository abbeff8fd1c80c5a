/*
 * When invoked, hides the loading indicator on the presenter's router.
 */
package unnamed

class RouterBackAction(private val presenter: OnboardingPermissionPresenter): () -> Unit {
    override fun invoke() {
        presenter.router.hideLoading()
    }
}
