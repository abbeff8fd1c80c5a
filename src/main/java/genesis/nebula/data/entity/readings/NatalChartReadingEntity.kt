/*
 * Holds natal chart input serialized by Gson, with birth fields under snake_case keys; only
 * `birthDate`, `date` and `screen` are non-null.
 */
package genesis.nebula.data.entity.readings

import com.google.gson.annotations.SerializedName

class NatalChartReadingEntity(
    val name: String?,
    @SerializedName("birth_day")
    val birthDate: String,
    @SerializedName("birth_time")
    val birthTime: String?,
    @SerializedName("birth_place")
    val birthPlace: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    val date: Long,
    val screen: String,
)
