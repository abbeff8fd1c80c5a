/*
 * Lists the screens where a feedback form may appear, together with the bonus granted for it, and
 * converts them into the domain FeedbackFormConfig.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

import unnamed.FeedbackFormConfig
import unnamed.FeedbackPlace

class FeedbackFormConfigEntity(
    val places: List<Place>,
    @SerializedName("bonus_value") val bonusValue: Float,
    @SerializedName("bonus_id") val bonusId: String,
) {
    @Suppress("unused", "EnumEntryName")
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

/**
 * Each remaining place is matched to FeedbackPlace by constant name, so FeedbackPlace needs a
 * constant for every Place name, or valueOf throws IllegalArgumentException.
 */
fun FeedbackFormConfigEntity.map(): FeedbackFormConfig {
    return FeedbackFormConfig(
        // Gson may leave unknown places as null, so they are skipped
        places = places.mapNotNull { place -> place?.name?.let { FeedbackPlace.valueOf(it) } },
        bonusValue = bonusValue,
        bonusId = bonusId,
    )
}
