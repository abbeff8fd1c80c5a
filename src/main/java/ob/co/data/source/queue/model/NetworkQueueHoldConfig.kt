package ob.co.data.source.queue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Настройки работы таймера
 */
@JsonClass(generateAdapter = true)
internal data class NetworkQueueHoldConfig(
    /**
     * Время до разрыва связи в обычном случае
     */
    @Json(name = "regular_duration")
    val regularDuration: Int,
    /**
     * Время до разрыва связи в пробном случае
     */
    @Json(name = "trial_duration")
    val trialDuration: Int
)
