package unnamed

/**
 * Wraps the DTO so it can be passed wherever an AdviceModel is expected.
 */
class ArticleTextWrapper(
    val articleText: ArticleTextDto
) : AdviceModel
