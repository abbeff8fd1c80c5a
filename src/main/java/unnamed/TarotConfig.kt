package unnamed

/**
 * Domain model that the mappers build from TarotConfigEntity.
 */
class TarotConfig(
    val isAvailable: Boolean,
    val type: TarotMonetizationType,
)
