/*
 * Notification type options that Gson reads from the JSON strings one_time, always and never.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName

enum class AstrologerNotificationTypeEntity {
	@SerializedName("one_time") OneTime,
	@SerializedName("always") Always,
	@SerializedName("never") Never,
}
