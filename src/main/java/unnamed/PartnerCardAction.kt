/*
 * Card report actions: by reason with photo indexes, or by id.
 */
package unnamed

sealed class PartnerCardAction {

    class ReportWithReasonAction(val reason: PartnerItem, val photoIndexes: IntArray): PartnerCardAction()
    class ReportByIdAction(val reportId: String): PartnerCardAction()

}
