/*
 * Notification frequency options that Gson reads and writes as the strings one_time, always and
 * never.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName

enum class AstrologerNotificationTypeEntity {
    @SerializedName("one_time")
    OneTime,

    @SerializedName("always")
    Always,

    @SerializedName("never")
    Never,
}
