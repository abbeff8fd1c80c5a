/*
 * Holds one picture paywall page's settings as read from JSON through Gson names, with most asset,
 * product and button fields paired with a no-trial variant. Callers pass wasTrial to choose
 * between each pair: true prefers the no-trial value and falls back to the base one. Offer timing
 * compares offerExpiration, in seconds, with KronosClock time converted down from milliseconds.
 * That comparison decides both whether the offer may still show and how many seconds remain.
 */
package genesis.nebula.model.monetization

import java.io.Serializable
import java.util.concurrent.TimeUnit

import com.google.gson.annotations.SerializedName

import com.lyft.kronos.KronosClock
import genesis.nebula.core.config.entity.PremiumOfferExpirationEntity.TimerFormatConfig
import unnamed.TimeFormat

/**
 * Open so the top-up and deep-monetization pages can extend it with a no-argument call, which
 * compiles because every parameter has a default. delay is the only field without a serialized
 * name.
 */
open class PicturePremiumPage(
    @SerializedName("base_image_url")
    val url: String? = null,
    @SerializedName("base_image_url_no_trial")
    val urlNoTrial: String? = null,
    @SerializedName("pages")
    val pages: Int = 0,
    @SerializedName("pages_no_trial")
    val pagesNoTrial: Int? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("product_id_no_trial")
    val productIdNoTrial: String? = null,
    @SerializedName("button_title")
    val buttonTitle: String? = null,
    @SerializedName("button_title_no_trial")
    val buttonTitleNoTrial: String? = null,
    @SerializedName("is_button_over_scroll")
    val isButtonOverScroll: Boolean = true,
    @SerializedName("picture_name")
    val pictureName: String? = null,
    @SerializedName("custom_context")
    val customContext: String? = null,
    @SerializedName("add_context")
    val addContext: String? = null,
    @SerializedName("offer_expiration")
    val offerExpiration: Long? = null, // seconds
    @SerializedName("button_color")
    val buttonColor: String? = null,
    val delay: Int = 2000,
    // The win-back page's countdown: its length and how it shows the time left.
    @SerializedName("timer_seconds")
    val timeInSeconds: Long? = null,
    @SerializedName("timer_format")
    val timerFormat: TimerFormatConfig? = null,
) : Serializable {

    /**
     * True only while the expiry is strictly later than now, and toSeconds truncates. With
     * offerExpiration 1,000,100 and a clock at 1,000,100,500 ms, now is 1,000,100 s, so this
     * returns false.
     */
    private fun isTimerInProgress(kronosClock: KronosClock): Boolean {
        return offerExpiration != null && offerExpiration > TimeUnit.MILLISECONDS.toSeconds(
            kronosClock.getCurrentTimeMs()
        )
    }

    /**
     * Returns null when there is no expiry or it has passed, and otherwise reads the clock again
     * for the subtraction. Example: an expiry of 1,000,100 and a time of 1,000,000,000 ms give 100
     * seconds.
     */
    fun getCurrentTimerSecondsValue(kronosClock: KronosClock): Long? {
        return offerExpiration
            ?.takeIf { isTimerInProgress(kronosClock) }
            ?.let { it - TimeUnit.MILLISECONDS.toSeconds(kronosClock.getCurrentTimeMs()) }
    }

    /**
     * When wasTrial is true, productIdNoTrial is used, with productId as the fallback if it is
     * null. When false, the no-trial id is never consulted.
     */
    fun getProduct(wasTrial: Boolean): String? {
        return when (wasTrial) {
            true -> productIdNoTrial ?: productId
            false -> productId
        }
    }

    /**
     * A page with no expiry can always show; a page with one can show only while isTimerInProgress
     * holds.
     */
    fun isEnableToShowOffer(kronosClock: KronosClock): Boolean {
        return offerExpiration == null || isTimerInProgress(kronosClock)
    }

    fun getButtonTitle(wasTrial: Boolean): String? {
        return when (wasTrial) {
            true -> buttonTitleNoTrial ?: buttonTitle
            false -> buttonTitle
        }
    }

    /**
     * The trial branch keys on urlNoTrial, not pagesNoTrial, so the count matches the image getUrl
     * picks. With urlNoTrial set and pagesNoTrial null it returns 0; with urlNoTrial null it
     * returns pages.
     */
    fun getPages(wasTrial: Boolean): Int {
        return when (wasTrial) {
            true -> {
                if (urlNoTrial != null) {
                    pagesNoTrial ?: 0
                } else {
                    pages
                }
            }

            false -> pages
        }
    }

    /**
     * Uses the same fallback rule as getProduct, so it stays paired with getPages.
     */
    fun getUrl(wasTrial: Boolean): String? {
        return when (wasTrial) {
            true -> urlNoTrial ?: url
            false -> url
        }
    }

}

/** The timer format a page's config names, as the sale timer shows it. */
fun TimerFormatConfig.map(): TimeFormat = TimeFormat.valueOf(name)
