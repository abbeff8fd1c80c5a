package genesis.nebula.data.entity.readings

import unnamed.JsonName

/**
 * Only annotated fields are renamed in JSON; note birthDate is sent as birth_day.
 */
class NatalChartEntity(
    val name: String?,
    @field:JsonName("birth_day") val birthDate: String,
    @field:JsonName("birth_time") val birthTime: String?,
    @field:JsonName("birth_place") val birthPlace: String?,
    @field:JsonName("latitude") val latitude: Double?,
    @field:JsonName("longitude") val longitude: Double?,
    val date: Long,
    val screen: String,
)
