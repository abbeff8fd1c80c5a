/*
 * Gson request body that activates a membership, sending spend, push consent and default chat
 * balance under snake_case names.
 */
package genesis.nebula.data.entity.membership

import com.google.gson.annotations.SerializedName

class ActivateMembershipRequestEntity(
    @SerializedName("spend")
    val spend: Float,
    @SerializedName("is_push_consent")
    val isPushConsent: Boolean,
    @SerializedName("chat_default_balance")
    val chatDefaultBalance: Float,
)
