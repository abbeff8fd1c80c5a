package unnamed

/** Keeps the report the screen shows (see FlowConfigHandler): its unlock and removal name it. */
class ChartLoadHandler(private val presenter: CompatibilityReportPresenter) : (PartnerItem) -> Unit {
    override fun invoke(report: PartnerItem) {
        presenter.pendingReport = report
    }
}
