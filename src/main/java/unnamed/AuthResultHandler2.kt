/*
 * Handles a ResultState for a presenter. Either outcome first dismisses the router's popup, and
 * only a Success goes on to start one account call, chosen by isSignUp.
 */
package unnamed

class AuthResultHandler2(
    private val presenter: PostDetailPresenter,
    private val isSignUp: Boolean,
    private val email: String,
    private val password: String
) : (ResultState) -> Unit {
    override fun invoke(it: ResultState) {
        when (it) {
            is ResultState.Success -> {
                presenter.router.dismissPopup()
                if (isSignUp) {
                    // When disposables is null the whole call is skipped, account request
                    // included, because Kotlin evaluates the argument of a ?. call only for a
                    // non-null receiver.
                    presenter.disposables?.a(presenter.accountService.updatePassword(email, PostDeletedHandler(presenter), PostErrorHandler(presenter)))
                } else {
                    presenter.disposables?.a(presenter.accountService.signUpWithEmail(email, password, CommentDeletionHandler(presenter), CommentErrorFunction(presenter)))
                    // Runs only when isSignUp is false.
                    presenter.analyticsService.logEvent(CommunityEvent.CommentDeleteTap)
                }
            }

            is ResultState.Failure -> presenter.router.dismissPopup()
        }
    }
}
