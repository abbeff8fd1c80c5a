/*
 * Gson payload for one log record with a nested User. The two Kotlin names are mapped to the JSON
 * keys user_properties and log_properties, and platform is Android unless the Kotlin caller passes
 * another value.
 */
package genesis.nebula.core.logger.elk.api

import com.google.gson.annotations.SerializedName

class LogDataEntity (
    val id: String,
    val message: String,
    val level: String,
    val user: User,
    @SerializedName("user_properties")
    val userProperties: String?,
    val platform: String = "Android",
    @SerializedName("log_properties")
    val logProperties: String?,
    val logdate: Long,
) {
    class User(
        val appVersion: String?,
        val spend: String?,
        val spendLabel: String?,
        val id: String?,
        val deviceId: String?,
        val osVersion: String?,
        val buildNumber: String?,
    )
}
