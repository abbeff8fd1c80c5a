package unnamed

/**
 * Domain model that the mappers build from ReportFileRequestEntity.
 */
class ReportFileRequest(
    val reason: String,
)
