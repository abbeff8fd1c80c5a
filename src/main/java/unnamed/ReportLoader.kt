package unnamed

class ReportLoader(
    private val presenter: DeleteReportPresenter
) : () -> Unit {

    /**
     * Shows progress before deleting. The returned handle overwrites the presenter's previous
     * disposable.
     */
    override fun invoke() {
        val deleteReportPresenter = presenter
        deleteReportPresenter.view?.showProgress()
        deleteReportPresenter.disposable = deleteReportPresenter.interactor.deleteReport(
            deleteReportPresenter.report.id,
            DeleteActionHandler(deleteReportPresenter),
            ShowErrorHandler(deleteReportPresenter)
        )
    }
}
