package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A paywall's trial button, parsed by Gson like TrialButtonEntity: the product it buys, whether it
 * stays offered once its trial was taken, and whether the app bills it itself.
 */
class TrialButton(
    @SerializedName("product")
    val productId: String,
    val sticky: Boolean,
    @SerializedName("self_billing")
    val selfBilling: Boolean,
)
