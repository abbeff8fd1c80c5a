/*
 * Feedback form config from JSON: a list of places plus a bonus id and a bonus value.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal class FeedbackFormConfigEntity(
    val places: List<Place>,
    @SerializedName("bonus_value")
    val bonusValue: Float,
    @SerializedName("bonus_id")
    val bonusId: String,
) {
    /**
     * JSON strings map to these constants through SerializedName; the mapper converts them by
     * constant name with valueOf, so renaming a constant breaks that step.
     */
    internal enum class Place {
        @SerializedName("horoscope")
        Horoscope,

        @SerializedName("spheres")
        Spheres,

        @SerializedName("tarot")
        Tarot,

        @SerializedName("birth_chart")
        BirthChart,

        @SerializedName("compatibility")
        Compatibility,

        @SerializedName("interval_reading")
        IntervalReading,
    }
}
