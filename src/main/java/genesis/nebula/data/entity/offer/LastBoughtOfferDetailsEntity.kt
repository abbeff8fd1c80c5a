/*
 * Gson-mapped offer record holding a name and a float amount.
 */
package genesis.nebula.data.entity.offer

import com.google.gson.annotations.SerializedName

data class LastBoughtOfferDetailsEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("amount")
    val amount: Float,
)
