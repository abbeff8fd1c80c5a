/*
 * Gson entity for a trial button: the product id, read from the JSON key product, plus sticky and
 * self-billing flags.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class TrialButtonEntity(
    @SerializedName("product")
    val productId: String,
    val sticky: Boolean,
    @SerializedName("self_billing")
    val selfBilling: Boolean,
)
