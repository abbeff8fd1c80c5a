/*
 * Holds one log record as plain fields ready for Gson, with level and category kept as lowercase
 * strings rather than enums. The nested enums supply those strings, and the nested user and
 * service types become sub-objects of the record.
 */
package genesis.nebula.data.entity.analytic.log

import com.google.gson.annotations.SerializedName

class LogDataEntity(
    val id: String,
    val level: String,
    val log: String,
    val category: String,
    val user: UserInfo,
    val timestamp: Long,
    val serviceInfo: ServiceInfo,
) {

    enum class LogLevel(val value: String) {
        Info("info"),
        Error("error")
    }

    enum class Category(val value: String) {
        Compatibility("compatibility"),
        ErrorMapResponse("error_map_response"),
        ErrorNetwork("error_network"),
        ErrorAdvertisingId("error_advertising_id"),
        ErrorShowReviewPopup("error_show_review_popup"),
        Auth("auth"),
        Billing("billing"),
        MetaUser("meta_user"),
        Horoscope("horoscope"),
        GooglePay("google_pay"),
        WebToApp("web_to_app"),
        FreeMinutes("free_minutes"),
        Readings("readings")
    }

    /**
     * Gson writes these ids under the literal keys "user.id" and "device.id", not as nested
     * objects.
     */
    class UserInfo(
        @SerializedName(value = "user.id")
        val userId: String?,
        @SerializedName(value = "device.id")
        val deviceId: String?
    )

    class ServiceInfo(
        val model: String = "Android"
    )
}
