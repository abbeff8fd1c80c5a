/*
 * Shows a snackbar built from the owner's report through the owner's router.
 */
package unnamed

class ReportSender(private val owner: InviteCompatibilityPresenter) : Function0<Unit> {

    override fun invoke() {
        owner.getRouter().showSnackbar(buildReportSnackbar(owner.report))
    }

}
