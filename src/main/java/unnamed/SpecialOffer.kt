package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Domain model that the mappers build from SpecialOfferConfigEntity.
 */
class SpecialOffer(
    val products: List<String>,
    val discount: Float?,
    val type: Type? = null,
) {
    /** The special offer's kind; a Blinkist offer opens the bonus reminder instead of the offer page. */
    enum class Type {
        @SerializedName("default") Default,
        @SerializedName("blinkist") Blinkist,
    }
}
