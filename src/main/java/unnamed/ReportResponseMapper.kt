package unnamed

/**
 * The same captured response is paired with every report passed in.
 */
class ReportResponseMapper(val response: TokenInfo) : Function1<CompatibilityReport, ReportHolder> {
    override fun invoke(report: CompatibilityReport): ReportHolder {
        return ReportHolder(response, report)
    }
}
