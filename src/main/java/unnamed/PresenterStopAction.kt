/*
 * A no-argument callback that runs the presenter's back handling when invoked.
 */
package unnamed

internal class PresenterStopAction(private val presenter: DeleteReportPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onBackClicked()
    }
}
