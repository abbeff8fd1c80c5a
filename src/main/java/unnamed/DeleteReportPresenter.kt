/*
 * Presenter for the report-removal screen. bindView restores the Report from the saved Bundle
 * under the "report" key, stores it, fills in the message and title, and wires the cancel and
 * remove actions back to this presenter. unbindView disposes any subscription held in disposable
 * and drops the view.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import io.reactivex.disposables.Disposable

class DeleteReportPresenter : RemoveCompatibilityReportPresenter<RemoveReportView> {
    lateinit var context: Context

    lateinit var router: RemoveReportRouter

    lateinit var interactor: ReportInteractor

    lateinit var analytics: AnalyticsService

    lateinit var report: RemoveCompatibilityReportFragment.Report
    var view: RemoveReportView? = null
    var disposable: Disposable? = null

    override fun bindView(view: RemoveReportView, savedInstanceState: Bundle?) {
        this.view = view
        val data: RemoveCompatibilityReportFragment.Report
        // Binding needs a saved bundle that holds the report; without one it fails through
        // error().
        if (savedInstanceState != null) {
            // API 33 and later use the typed getSerializable. Older versions use the untyped call
            // with a safe cast, so a value of the wrong type becomes null and throws.
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable("report", RemoveCompatibilityReportFragment.Report::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable("report") as? RemoveCompatibilityReportFragment.Report
            } ?: throw IllegalStateException("report is null")
            report = data
            // The string resource is used as a format template and filled with the report's
            // description.
            view.showMessage(context.getString(2131951668).format(data.description))
            view.showTitle(context.getString(data.getTitleResId()))
            view.setCancelClickListener(PresenterStopAction(this))
            view.setRemoveClickListener(RemoveReportAction(ReportLoader(this)))
            view.setupPopupBackground()
        } else {
            error("report is null")
        }
    }

    override fun onBackClicked() {
        router.onCancel()
    }

    override fun unbindView() {
        disposable?.dispose()
        view = null
    }
}
