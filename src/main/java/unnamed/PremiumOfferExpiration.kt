package unnamed

import java.io.Serializable

/**
 * When a sale offer ends (epoch seconds; none when it does not end) and how its timer counts down.
 */
open class PremiumOfferExpiration(
    val offerExpiration: Long? = null,
    val timerFormat: TimerFormat? = null,
) : Serializable

/** How a sale timer shows the time left. */
enum class TimerFormat {
    HOUR_MIN_SEC,
    MIN_SEC,
}
