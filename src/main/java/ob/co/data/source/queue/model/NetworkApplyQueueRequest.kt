package ob.co.data.source.queue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import unnamed.ChargeType

/**
 * Данные заявки поиска специалиста
 */
@JsonClass(generateAdapter = true)
internal data class NetworkApplyQueueRequest(
    /**
     * Время начала поиска специалиста
     */
    @Json(name = "client_timer_started_at_ms")
    val startTimeMs: Long,
    /**
     * Настройки работы таймера
     */
    @Json(name = "hold_config")
    val holdConfig: NetworkQueueHoldConfig,
    /**
     * Кастомная цена сессии
     */
    @Json(name = "custom_price")
    val customPrice: NetworkQueueCustomPrice?,
    /**
     * Вид оплаты сессии
     */
    @Json(name = "charge_type")
    val chargeType: ChargeType,
    /**
     * Кастомные настройки запроса
     */
    @Json(name = "custom_config")
    val customConfig: NetworkQueueCustomConfig,
    /**
     * Тип заказываемой сессии
     */
    @Json(name = "session_type")
    val sessionType: String?,
    /**
     * Настройки дополнительного заказа таймера
     */
    @Json(name = "occupy_specialist_config")
    val occupyConfig: NetworkQueueOccupyConfig?
)
