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
 * A new local room's picture, sent with the room's form.
 */
class NebulatalkLocalRoomImageEntity(
    val name: String,
    val file: java.io.File,
) {
    fun createMultiPartRequest(): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("image", name, file.asRequestBody("image/*".toMediaType()))
        .build()
}

fun map(file: CachedFile): NebulatalkLocalRoomImageEntity = NebulatalkLocalRoomImageEntity(file.name, file.file)
