package unnamed

import io.reactivex.disposables.Disposable

/**
 * Starts report and autorefill requests; each returns a Disposable subscription.
 */
interface ReportRepository {

    fun requestReport(
        reportId: String,
        consentHandler: NotificationToggleChangedHandler,
        errorHandler: NotificationSettingSaveErrorHandler,
        isTariffsScreen: Boolean
    ): Disposable

    fun requestAutorefill(
        itemListener: ItemListener,
        tagClickHandler: TagClickHandler
    ): Disposable

}
