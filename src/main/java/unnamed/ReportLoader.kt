/*
 * Starts deleting a report when invoked. It shows loading on the attached view, if any, then asks
 * the interactor to delete the presenter's report by id with success and error handlers. The
 * returned Disposable replaces the presenter's disposable.
 */
package unnamed

class ReportLoader(
    private val presenter: DeleteReportPresenter
) : () -> Unit {

    override fun invoke() {
        val deleteReportPresenter = presenter
        deleteReportPresenter.view?.showLoading()
        deleteReportPresenter.disposable = deleteReportPresenter.interactor.deleteReport(
            deleteReportPresenter.report.reportId,
            DeleteActionHandler(deleteReportPresenter),
            ShowErrorHandler(deleteReportPresenter)
        )
    }
}
