package unnamed

interface ActionSheetListener : FragmentHelperContract {
    fun onCancel()
    /**
     * The selected report type, the upsale report and the updateFeedback flag arrive together.
     */
    fun onSubmit(
        reportType: ReportType2,
        upsaleReport: UpsaleReport,
        updateFeedback: Boolean
    )
}
