/*
 * Gson model pairing a product id with optional trial and no-trial button titles.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class ButtonTitleConfig(
    @SerializedName("product_id") val productId: String,
    @SerializedName("trial_title") val trialTitle: String?,
    @SerializedName("no_trial_title") val noTrialTitle: String?,
)
