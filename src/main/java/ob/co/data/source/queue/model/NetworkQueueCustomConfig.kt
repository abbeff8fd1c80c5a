package ob.co.data.source.queue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Кастомные настройки запроса
 */
@JsonClass(generateAdapter = true)
internal data class NetworkQueueCustomConfig(
    /**
     * Использовать ли новый принцип торгов
     */
    @Json(name = "is_new_timing_enabled")
    val isNewTimingEnabled: Boolean,
    /**
     * Возвращать ли расширенный пуш-нот
     */
    @Json(name = "extended_push_notification")
    val extendedPushNotification: Boolean,
    /**
     * Список включенных уведомлений (если null, значит, включить все стандартные)
     */
    val promotions: List<String>?
)
