package unnamed

import com.lyft.kronos.KronosClock
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * When a sale offer ends (epoch seconds; none when it does not end) and how its timer counts down.
 */
open class PremiumOfferExpiration(
    val offerExpiration: Long? = null,
    val timerFormat: TimerFormat? = null,
) : Serializable {

    /** Whether the offer may be shown: it does not end, or it has not ended by the clock's time. */
    fun isEnableToShowOffer(kronosClock: KronosClock): Boolean =
        offerExpiration == null || offerExpiration > TimeUnit.MILLISECONDS.toSeconds(kronosClock.getCurrentTimeMs())
}

/** How a sale timer shows the time left. */
enum class TimerFormat {
    HOUR_MIN_SEC,
    MIN_SEC,
}
