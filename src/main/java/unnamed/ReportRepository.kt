package unnamed

/**
 * Starts report and autorefill requests; each returns a ChatFlow subscription.
 */
interface ReportRepository {

    fun requestReport(
        reportId: String,
        consentHandler: ConsentChangedHandler2,
        errorHandler: ErrorHandlerAction5,
        isTariffsScreen: Boolean
    ): ChatFlow

    fun requestAutorefill(
        itemListener: ItemListener,
        tagClickHandler: TagClickHandler
    ): ChatFlow

}
