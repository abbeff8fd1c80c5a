package unnamed

/**
 * The same captured response is paired with every ChatMessage2 passed in.
 */
class ReportResponseMapper(val response: ReportResponse) : Function1<ChatMessage2, ReportBody> {
    override fun invoke(report: ChatMessage2): ReportBody {
        return ReportBody(response, report)
    }
}
