package unnamed

class SendNavigationAction(
    private val presenter: CompatibilityPresenter3,
    private val action: ReportAction2,
) : () -> Unit {

    override fun invoke() {
        // action must be a ReportWithReasonAction; any other ReportAction2 throws
        // ClassCastException.
        presenter.router.navigate(
            AppHelpers2.toNavigationArgs((action as ReportAction2.ReportWithReasonAction).reason)
        )
    }
}
