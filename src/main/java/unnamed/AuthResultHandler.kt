/*
 * Handles an AuthResult for the presenter: success hides the loader and then opens value through
 * the navigator, failure only hides the loader, and any other result is ignored.
 */
package unnamed

internal class AuthResultHandler(
    val presenter: QuizRepository,
    val value: String
) : (AuthResult) -> Unit {

    override fun invoke(it: AuthResult) {
        when (it) {
            is AuthResult.Success -> {
                with(presenter) {
                    loader.hide()
                    navigator.open(value)
                }
            }

            is AuthResult.Failure -> presenter.loader.hide()

            else -> {}
        }
    }
}
