/*
 * Extra offer data that carries only a nullable type string.
 */
package genesis.nebula.data.entity.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionOfferExtraDataEntity(
    @SerializedName("type")
    val type: String?,
)
