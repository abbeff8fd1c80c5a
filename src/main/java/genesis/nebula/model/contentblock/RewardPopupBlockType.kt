/*
 * Enumerates the reward popup variants, each tied to a content block key.
 */
package genesis.nebula.model.contentblock

enum class RewardPopupBlockType(override val key: String) : ContentBlockType {
    TrustPilot("popup_reward_trust_pilot"),
    GooglePlay("popup_reward_google_play")
}
