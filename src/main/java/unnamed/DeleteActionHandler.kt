/*
 * When invoked, tells the presenter's router to cancel and then retry. It then logs a
 * report-deletion analytics event whose context depends on which fragment hosts the presenter's
 * view.
 */
package unnamed

import androidx.fragment.app.Fragment
import unnamed.CompatibilityEvent.ReportDelete.ReportDeleteContext

internal class DeleteActionHandler(private val owner: DeleteReportPresenter) : Function0<Unit> {

    override fun invoke() {
        owner.router.onCancel()
        owner.router.onRetry()
        // The view is cast to Fragment, and the cast throws if it is not one. Any other parent, or
        // no parent, returns without logging, but the router calls have already run.
        val reportDeleteContext = when ((owner.view as Fragment).parentFragment) {
            is InvitationFragment -> ReportDeleteContext.InviteDelete
            is CompatibilityUnlockReportFragment -> ReportDeleteContext.UnlockDelete
            is CompatibilityDetailsFragment -> ReportDeleteContext.ReportDelete
            is CompatibilityTabFragment -> ReportDeleteContext.LongTapDelete
            else -> return
        }
        val analyticEvent = CompatibilityEvent.ReportDelete(
            reportType = owner.report.reportType,
            context = reportDeleteContext
        )
        owner.analytics.logEvent(analyticEvent)
    }
}
