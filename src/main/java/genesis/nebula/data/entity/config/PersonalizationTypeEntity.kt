/*
 * Personalization kinds that Gson maps from city, zodiac and custom_text, with custom_text
 * becoming Custom.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

enum class PersonalizationTypeEntity {
    @SerializedName("city")
    City,

    @SerializedName("zodiac")
    Zodiac,

    @SerializedName("custom_text")
    Custom,
}
