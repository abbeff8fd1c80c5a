package ob.co.data.source.queue.model

import com.squareup.moshi.JsonClass

/**
 * Настройки дополнительного заказа таймера
 */
@JsonClass(generateAdapter = true)
internal data class NetworkQueueOccupyConfig(
    /**
     * Длительность бронирования специалиста
     */
    val duration: Long
)
