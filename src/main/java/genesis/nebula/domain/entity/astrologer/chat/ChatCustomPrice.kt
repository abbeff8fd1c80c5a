package genesis.nebula.domain.entity.astrologer.chat

/** A price a live session is started at instead of the astrologer's own: its offer, price and type. */
data class ChatCustomPrice(
    val id: String,
    val price: Float,
    val type: String,
)
