/*
 * Per-product button titles read by Gson: product_id is non-null, while the trial and no-trial
 * titles may be null.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ButtonTitleConfigEntity(
    @SerializedName("product_id") val productId: String,
    @SerializedName("trial_title") val trialTitle: String?,
    @SerializedName("no_trial_title") val noTrialTitle: String?
)
