package genesis.nebula.model.remoteconfig

/**
 * The report carousel's reports.
 */
class UpsaleReportsConfig(
    val reports: List<Report>,
) {
    class Report
}
