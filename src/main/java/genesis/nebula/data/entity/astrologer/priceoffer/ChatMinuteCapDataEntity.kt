/*
 * Plain holder of three float prices: a minimum, a maximum and a cap.
 */
package genesis.nebula.data.entity.astrologer.priceoffer

class ChatMinuteCapDataEntity(
    val minPrice: Float,
    val maxPrice: Float,
    val capPrice: Float
)
