/*
 * Gson model for last bought regular offer details, read from JSON keys name and amount.
 */
package genesis.nebula.data.entity.offer

import com.google.gson.annotations.SerializedName

data class LastBoughtRegularOfferDetailsEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("amount")
    val amount: Float
)
