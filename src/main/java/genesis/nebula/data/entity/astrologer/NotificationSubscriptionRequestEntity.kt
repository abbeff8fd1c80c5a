package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName

/**
 * Body of the specialist-activity subscription request: the astrologer to be alerted about, how
 * often, by which channels and for which chat; the fields of the subscription it creates.
 */
class NotificationSubscriptionRequestEntity(
    @SerializedName("specialist_id")
    val specialistId: String,
    val type: AstrologerNotificationTypeEntity?,
    val settings: NotificationSubscriptionEntity.Settings?,
    @SerializedName("chat_id")
    val chatId: String?,
)
