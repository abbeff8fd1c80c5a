/*
 * Each invocation calls loadReviews on the profile presenter with the arguments 1 and true.
 */
package unnamed

class ShowDialogLambda(private val presenter: AstrologerProfilePresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.loadReviews(1, true)
    }
}
