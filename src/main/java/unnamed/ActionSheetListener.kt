/*
 * Action sheet callbacks: cancel, or submit a report type, an upsale report and a feedback flag.
 */
package unnamed

import genesis.nebula.module.report.model.AstrologerOfferType

interface ActionSheetListener : FragmentHelperContract {
    fun onCancel()
    fun onSubmit(
        reportType: AstrologerOfferType,
        upsaleReport: UpsaleReport,
        updateFeedback: Boolean
    )
}
