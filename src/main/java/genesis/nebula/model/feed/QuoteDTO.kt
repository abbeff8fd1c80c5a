package genesis.nebula.model.feed

/**
 * Domain model that the mappers build from QuoteEntity.
 */
class QuoteDTO(
    val text: String,
) : FeedItemDTO
