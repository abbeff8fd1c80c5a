package unnamed

/**
 * Advice model wrapping a single article text payload.
 */
data class AdviceDTO(
    val data: ArticleTextDto,
) : AdviceModel
