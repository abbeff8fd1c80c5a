/*
 * Lists the reward popup block types. Each constant's key repeats its SerializedName value, so the
 * parsed JSON name and the lookup key agree.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

enum class RewardPopupBlockTypeEntity : ContentBlockTypeEntity {
    @SerializedName("popup_reward_trust_pilot")
    TrustPilot {
        override val key: String = "popup_reward_trust_pilot"
    },

    @SerializedName("popup_reward_google_play")
    GooglePlay {
        override val key: String = "popup_reward_google_play"
    },
}
