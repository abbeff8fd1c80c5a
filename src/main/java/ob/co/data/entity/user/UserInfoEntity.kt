/*
 * Models a user record that Gson parses from JSON, with SerializedName mapping snake_case keys to
 * fields. Unlike UserEntity, birth day, birth time and push time arrive as strings. Birth place is
 * a string with separate latitude and longitude, and interests and relationship use response
 * entity types.
 */
package ob.co.data.entity.user

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

/**
 * Gson fills these fields without running Kotlin's null checks, so a key missing from the JSON can
 * leave a non-null field such as extraData null.
 */
class UserInfoEntity(
    val id: String,
    val name: String?,
    val email: String?,
    @SerializedName("birth_day")
    val birthDay: String,
    @SerializedName("birth_time")
    val birthTime: String?,
    @SerializedName("birth_place")
    val birthPlace: String,
    val token: String,
    val gender: GenderEntity,
    val zodiac: ZodiacSignTypeEntity,
    val latitude: Double,
    val longitude: Double,
    val interests: List<InterestResponseEntity>?,
    val relationship: MaritalStatusResponseEntity?,
    @SerializedName("extra_data")
    val extraData: UserExtraDataEntity,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("time_for_push")
    val pushTime: String?,
    @SerializedName("origin_platform")
    val originPlatform: String?,
    @SerializedName("is_fraud")
    val isFraud: Boolean,
    @SerializedName("web_source")
    val webSource: String?,
    @SerializedName("web_funnel")
    val webFunnel: String?,
    @SerializedName("media_source")
    val mediaSource: String?,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("last_funnel_interaction")
    val lastFunnel: LastFunnelEntity?,
)
