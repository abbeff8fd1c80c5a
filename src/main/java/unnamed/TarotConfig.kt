package unnamed

/**
 * Domain model that the mappers build from TarotConfigEntity.
 */
class TarotConfig(
    val isAvailable: Boolean,
    val type: TarotMonetizationType,
)

/** The tarot card as the screens offer it: whether it is shown, and what opening it takes. */
class TarotAccess(val isEnabled: Boolean, val kind: ProductKind)

