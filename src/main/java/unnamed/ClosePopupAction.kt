/*
 * Runs the given close callback first, then hides the owner router's loading indicator.
 */
package unnamed

class ClosePopupAction(val onClose: () -> Unit, val owner: OnboardingPermissionPresenter) : () -> Unit {
    override fun invoke() {
        onClose()
        owner.router.hideLoading()
    }

}
