/*
 * Maps a friend entry to a report load for its user, always requesting an advanced-level report.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ChatRequestMapper(val provider: CompatibilityFacade) : Function1<FriendEntry, Any> {
    override fun invoke(entry: FriendEntry) = with(provider.reportRepository()) {
        loadReportWithArticles(
            entry.userId,
            AppHelpers2.mapAstrologerDto(ReportRequest(1, level = ReportLevel.Advanced)),
        )
    }
}
