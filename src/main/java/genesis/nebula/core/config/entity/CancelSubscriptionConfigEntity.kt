/*
 * Cancel-subscription settings from JSON: an option name plus three button entries, each read from
 * its own key.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class CancelSubscriptionConfigEntity(
    @SerializedName("option_name") val optionName: String,
    @SerializedName("cancel_subscription_button") val cancelSubscription: Item,
    @SerializedName("cancel_mobile_subscription_button") val cancelMobileSubscription: Item,
    @SerializedName("cancel_web_subscription_button") val cancelWebSubscription: Item,
) {

    /**
     * Shared shape of all three buttons; image is its only field.
     */
    class Item(
        val image: String,
    )
}
