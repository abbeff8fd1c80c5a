package unnamed

/**
 * Domain model that the mappers turn into PrepareReportTypeContentRequestEntity.
 */
class PrepareReportTypeContentRequest(
    val readingType: String,
)
