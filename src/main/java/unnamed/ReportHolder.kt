/*
 * Pairs a compatibility report with an optional TokenInfo that may be null.
 */
package unnamed

class ReportHolder(
    val config: TokenInfo?,
    val report: CompatibilityReport
)
