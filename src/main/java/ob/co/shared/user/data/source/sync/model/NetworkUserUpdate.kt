package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.JsonClass

/**
 * Network data class with the user's updated information
 */
@JsonClass(generateAdapter = true)
internal data class NetworkUserUpdate(
    val birthDay: String,
    val birthTime: String?,
    val birthPlace: String?,
    val gender: String,
    val name: String?,
    val relationship: String?,
    val latitude: String?,
    val longitude: String?,
    val interests: List<String>?,
    val extraData: NetworkUserExtraData?,
    val sendPush: Boolean,
    val pushTime: String?,
    val advertisingId: String?,
    val firebaseInstallId: String?,
    val mediaSource: String?
)
