package ob.co.data.source.queue.model

import com.squareup.moshi.JsonClass

/**
 * Кастомная цена сессии
 */
@JsonClass(generateAdapter = true)
internal data class NetworkQueueCustomPrice(
    /**
     * ID тарифа
     */
    val id: String,
    /**
     * Стоимость тарифа
     */
    val price: Float,
    /**
     * Тип тарифа
     */
    val type: String
)
