/*
 * Models an onboarding page that compares outcomes. Each Goal pairs a key with a with text and a
 * without text, and the goals are split into main and extra lists.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import genesis.nebula.core.config.entity.OnboardingPageConfigEntity

class OnboardingWithWithoutNebulaConfigEntity(
    @SerializedName("with_without_nebula")
    val withWithoutNebula: WithWithoutNebulaConfig,
) : OnboardingPageConfigEntity() {
    class WithWithoutNebulaConfig(
        val description: String?,
        @SerializedName("goals")
        val mainGoals: List<Goal>,
        @SerializedName("extra_goals")
        val extraGoals: List<Goal>,
    )

    class Goal(
        val key: String,
        val with: String,
        val without: String,
    )
}
