package unnamed

import io.reactivex.disposables.Disposable

/**
 * Starts report and autorefill requests; each returns a Disposable subscription.
 */
interface ReportRepository {

    fun requestReport(
        reportId: String,
        consentHandler: NotificationToggleChangedHandler,
        errorHandler: ErrorHandlerAction5,
        isTariffsScreen: Boolean
    ): Disposable

    fun requestAutorefill(
        itemListener: ItemListener,
        tagClickHandler: TagClickHandler
    ): Disposable

}
