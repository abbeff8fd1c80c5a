package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle

class DeleteReportPresenter : Refreshable5 {
    lateinit var context: Context

    lateinit var router: ScreenCallbacks12

    lateinit var interactor: ReportInteractor

    lateinit var analytics: AnalyticsService

    lateinit var report: Report2
    var view: ScreenActions? = null
    var disposable: Subscription3? = null

    override fun attachView(view: Any?, savedInstanceState: Bundle?) {
        this.view = view as ScreenActions
        val data: Report2
        // The report only comes from saved state; attaching without a bundle always throws.
        if (savedInstanceState != null) {
            // From API 33 the typed lookup is used; older versions cast, so a wrong type becomes
            // null.
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable("report", Report2::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable("report") as? Report2
            } ?: throw IllegalStateException("report is null")
            report = data
            // The resource string is formatted with the report description.
            view.showMessage(context.getString(2131951668).format(data.description))
            view.showTitle(context.getString(data.getMessageRes()))
            view.showContent(PresenterStopAction(this))
            view.showDialog(ReportLoader(this))
            view.showLoading()
        } else {
            error("report is null")
        }
    }

    override fun refresh() {
        router.onCancel()
    }

    override fun unbindView() {
        // Disposes any pending work before the view reference is dropped.
        disposable?.dispose()
        view = null
    }
}
