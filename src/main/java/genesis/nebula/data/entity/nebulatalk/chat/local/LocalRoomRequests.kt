package genesis.nebula.data.entity.nebulatalk.chat.local

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.CachedFile
import unnamed.GeoPoint

/**
 * The rooms around a point, as the local-rooms query takes them.
 */
class LocalGeoRoomRequestEntity(
    val latitude: Double,
    val longitude: Double,
) {
    fun createRequestMap(): Map<String, Any?> = mapOf("latitude" to latitude, "longitude" to longitude)
}

fun map(point: GeoPoint): LocalGeoRoomRequestEntity = LocalGeoRoomRequestEntity(point.latitude, point.longitude)

/**
 * A new local room, as its form is sent: its name, picture and the point it stands at.
 */
class NebulatalkLocalRoomImageEntity(
    val title: String,
    val file: java.io.File,
    val latitude: Double,
    val longitude: Double,
) {
    fun createMultiPartRequest(): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("title", title)
        .addFormDataPart("latitude", latitude.toString())
        .addFormDataPart("longitude", longitude.toString())
        .addFormDataPart("image", file.name, file.asRequestBody("image/*".toMediaType()))
        .build()
}

/** CachedFile holds a new room's name, picture, latitude and longitude, in that order. */
fun map(file: CachedFile): NebulatalkLocalRoomImageEntity =
    NebulatalkLocalRoomImageEntity(file.name, file.file, file.width, file.height)
