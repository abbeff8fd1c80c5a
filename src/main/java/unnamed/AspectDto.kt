package unnamed

/**
 * Every field may be null, including progress.
 */
data class AspectDTO (
    val title: String?,
    val progress: Int?,
    val text: String?
) : AdviceModel
