package unnamed

import genesis.nebula.R

/**
 * Represents the presence state of a user.
 */
enum class AstrologerStatus(val drawableId: Int) {
    /**
     * The ordinals follow this order: ONLINE 0, OFFLINE 1, BUSY 2.
     */
    ONLINE(R.drawable.astrologer_filter_status_online),
    OFFLINE(R.drawable.astrologer_filter_status_offline),
    BUSY(R.drawable.astrologer_filter_status_busy)
}
