/*
 * Declares the month-horoscope block body entities for Gson, with SerializedName mapping the
 * snake_case JSON keys onto camelCase properties.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

sealed interface HoroscopeMonthBlockBodyEntity : ContentBlockBodyEntity {
    /**
     * image has no annotation, so its JSON key is the property name itself.
     */
    class ImportantDays(
        @SerializedName("favorable_days_title") val favorableDaysTitle: String,
        @SerializedName("challenging_days_title") val challengingDaysTitle: String,
        @SerializedName("favorable_days_subtitle") val favorableDaysSubtitle: String,
        @SerializedName("challenging_days_subtitle") val challengingDaysSubtitle: String,
        val image: String,
    ) : HoroscopeMonthBlockBodyEntity
}
