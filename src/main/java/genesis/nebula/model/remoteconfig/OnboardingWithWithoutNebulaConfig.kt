/*
 * Remote config for a with/without comparison page read from with_without_nebula; its goal lists
 * use the nested Goal, each pairing a key with contrasting with and without texts.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class OnboardingWithWithoutNebulaConfig(
    @SerializedName(value = "with_without_nebula")
    val withWithoutNebula: WithWithoutNebulaConfig,
) : OnboardingPageConfig() {

    class WithWithoutNebulaConfig(
        val description: String?,
        @SerializedName(value = "goals")
        val mainGoals: List<Goal>,
        @SerializedName(value = "extra_goals")
        val extraGoals: List<Goal>,
    )

    class Goal(
        val key: String,
        val with: String,
        val without: String,
    )
}
