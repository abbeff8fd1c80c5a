package unnamed

/**
 * Domain model that the mappers build from PdfReadingResponseEntity.
 */
class PdfReadingResponseModel(
    val type: String,
    val url: String,
)
