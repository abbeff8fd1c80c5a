/*
 * Offer statuses that Gson reads from lowercase JSON strings. The domain mapping matches constants
 * by name, so renaming a constant here breaks its mapping.
 */
package genesis.nebula.data.entity.subscription

import com.google.gson.annotations.SerializedName

enum class SubscriptionOfferStatusEntity {
    @SerializedName("pending")
    Pending,

    @SerializedName("active")
    Active,

    @SerializedName("paused")
    Paused,

    @SerializedName("cancelled")
    Cancelled,

    @SerializedName("redemption")
    Redemption,

    @SerializedName("expired")
    Expired,
}
