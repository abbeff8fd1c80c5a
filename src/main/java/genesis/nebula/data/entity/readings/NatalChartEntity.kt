/*
 * Holds the data for a natal chart request. The birth fields get explicit Gson JSON names, while
 * name, date and screen carry no annotation.
 */
package genesis.nebula.data.entity.readings

import com.google.gson.annotations.SerializedName

class NatalChartEntity(
    val name: String?,
    @field:SerializedName("birth_day") val birthDate: String,
    @field:SerializedName("birth_time") val birthTime: String?,
    @field:SerializedName("birth_place") val birthPlace: String?,
    @field:SerializedName("latitude") val latitude: Double?,
    @field:SerializedName("longitude") val longitude: Double?,
    val date: Long,
    val screen: String,
)
