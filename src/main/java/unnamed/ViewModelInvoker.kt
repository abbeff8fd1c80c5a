/*
 * A no-argument function that calls saveReviewText(null) on the presenter when invoked.
 */
package unnamed

internal class ViewModelInvoker(
    private val viewModel: AstrologerProfilePresenter
) : Function0<Unit> {
    override fun invoke() = viewModel.saveReviewText(null)
}
