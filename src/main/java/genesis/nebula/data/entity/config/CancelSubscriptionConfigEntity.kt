/*
 * Cancel subscription setup read by Gson. It holds an option name plus general, mobile and web
 * cancel buttons, each described by a single image string.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

internal class CancelSubscriptionConfigEntity(
    @SerializedName("option_name") val optionName: String,
    @SerializedName("cancel_subscription_button") val cancelSubscription: Item,
    @SerializedName("cancel_mobile_subscription_button") val cancelMobileSubscription: Item,
    @SerializedName("cancel_web_subscription_button") val cancelWebSubscription: Item,
) {
    class Item(val image: String)
}
