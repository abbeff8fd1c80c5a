/*
 * JSON shape of a landing device for Moshi: its id under landing_device_id plus a free-form data
 * map.
 */
package genesis.nebula.data.entity.landingdevice

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LandingDeviceEntity(
    @Json(name = "landing_device_id")
    val id: String,
    @Json(name = "data")
    val data: Map<String, Any>
)
