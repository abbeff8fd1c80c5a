package unnamed

/**
 * Domain model that the mappers build from NewYearPromoConfigEntity.
 */
class NewYearPromo(
    val option: String,
    val words: List<String>,
)
