package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

/** The user's chat subscription: when it ends, in milliseconds. */
class ChatSubscriptionEntity(
    @SerializedName("subscription_expired_at")
    val subscriptionExpiredAt: Long,
)
