/*
 * JSON model of user parameters: a credits multiplier, a country and a localization flag under
 * snake_case keys. Its equality, hashing and text are written by hand and take the fields in a
 * different order from the one they are declared in.
 */
package ob.co.shared.offers.data.source.autorefill.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkUserParams(
    @Json(name = "credits_multiplier")
    val creditsMultiplier: Int,
    val country: String,
    @Json(name = "should_localize")
    val isLocalized: Boolean,
) {
    // Equality, hashing and text follow the order country, isLocalized, creditsMultiplier.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NetworkUserParams) {
            return false
        }
        if (country != other.country) {
            return false
        }
        if (isLocalized != other.isLocalized) {
            return false
        }
        return creditsMultiplier == other.creditsMultiplier
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold, which wraps silently on Int overflow. For example, with a
        // country hash h, isLocalized true (Boolean hash 1231) and a multiplier of 2, the result
        // is (h * 31 + 1231) * 31 + 2.
        var result = country.hashCode()
        result = result * 31 + isLocalized.hashCode()
        return result * 31 + creditsMultiplier.hashCode()
    }

    override fun toString(): String =
        "NetworkUserParams(country=$country, isLocalized=$isLocalized, creditsMultiplier=$creditsMultiplier)"
}
