/*
 * Holds one log record for Gson serialization: message, level, a nested user snapshot and a date.
 * Two properties map to snake_case keys, and platform defaults to "Android".
 */
package genesis.nebula.logger.elk.api

import com.google.gson.annotations.SerializedName

class LogDataEntity(
    val id: String,
    val message: String,
    val level: String,
    val user: User,
    @SerializedName("user_properties") val userProperties: String?,
    val platform: String = "Android",
    @SerializedName("log_properties") val logProperties: String?,
    val logdate: Long
) {
    /**
     * Every user field is nullable, so a record can be built with any of them missing.
     */
    class User(
        val appVersion: String?,
        val spend: String?,
        val spendLabel: String?,
        val id: String?,
        val deviceId: String?,
        val osVersion: String?,
        val buildNumber: String?
    )
}
