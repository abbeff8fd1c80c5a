/*
 * Declares year-horoscope block body entities, where Focus reads its points from the focus_points
 * JSON key through Gson.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

sealed interface HoroscopeYearBlockBodyEntity : ContentBlockBodyEntity {
    class Focus(
        val title: String,
        val subtitle: String,
        @SerializedName("focus_points") val focusPoints: List<String>
    ) : HoroscopeYearBlockBodyEntity
}
