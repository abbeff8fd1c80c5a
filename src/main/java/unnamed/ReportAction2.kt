package unnamed

/**
 * Sealed, so a when over it must cover both report forms.
 */
sealed class ReportAction2 {

    class ReportWithReasonAction(val reason: PartnerItem, val photoIndexes: IntArray): ReportAction2()
    class ReportByIdAction(val reportId: String): ReportAction2()

}
