/*
 * Gson-mapped holder for an offer's name and amount, read by field name.
 */
package ob.co.data.entity.offer

import com.google.gson.annotations.SerializedName

data class LastBoughtRegularOfferDetailsEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("amount")
    val amount: Float,
)
