/*
 * Request body that Gson sends to create or update a user. Each @SerializedName gives the JSON
 * key. Fields without one, such as gender, relationship, latitude, longitude and interests, are
 * sent under their Kotlin names.
 */
package ob.co.data.entity.user

import com.google.gson.annotations.SerializedName

internal class UserRequestEntity(
    @SerializedName("birth_day")
    val birthDay: String,
    @SerializedName("birth_time")
    val birthTime: String?,
    @SerializedName("birth_place")
    val birthPlace: String?,
    val gender: String?,
    @SerializedName("name")
    val userName: String?,
    val relationship: String?,
    val latitude: String?,
    val longitude: String?,
    val interests: List<String>?,
    @SerializedName("extra_data")
    val extraData: UserExtraDataEntity?,
    @SerializedName("send_push")
    val sendPush: Boolean,
    @SerializedName("time_for_push")
    val pushTime: String?,
    @SerializedName("device_idfa")
    val aaid: String?,
    @SerializedName("firebase_app_instance_id")
    val firebaseAppInstanceId: String?,
    @SerializedName("media_source")
    val mediaSource: String?
)
