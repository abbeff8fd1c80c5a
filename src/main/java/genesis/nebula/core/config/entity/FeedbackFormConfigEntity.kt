/*
 * Feedback form config read by Gson: the places where the form may appear, plus a bonus value and
 * id, with each Place matched to its JSON string through SerializedName.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class FeedbackFormConfigEntity(
    val places: List<Place>,
    @SerializedName("bonus_value")
    val bonusValue: Float,
    @SerializedName("bonus_id")
    val bonusId: String,
) {

    /**
     * Constant names must match FeedbackFormPlace ones, since the mapper converts with valueOf on
     * the name.
     */
    enum class Place {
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
