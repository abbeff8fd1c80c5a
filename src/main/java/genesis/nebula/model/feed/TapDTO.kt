package genesis.nebula.model.feed

/**
 * Domain model that the mappers build from TapEntity.
 */
class TapDTO(
    val data: List<FeedItemDTO>,
) : FeedItemDTO
