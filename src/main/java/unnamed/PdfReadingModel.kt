package unnamed

/**
 * Domain model that the mappers build from PdfReadingEntity.
 */
class PdfReadingModel(
    val type: String,
    val intervalReading: IntervalReadingData?,
    val url: String,
    val isRead: Boolean,
)
