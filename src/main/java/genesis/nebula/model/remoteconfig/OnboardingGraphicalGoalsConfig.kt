/*
 * Remote config for an onboarding page read from graphical_goals: an optional title with goal
 * lists taken from the main_goals and extra_goals keys.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class OnboardingGraphicalGoalsConfig(
    @SerializedName(value = "graphical_goals")
    val graphicalGoals: GraphicalGoalsConfig,
) : OnboardingPageConfig() {

    class GraphicalGoalsConfig(
        val title: String?,
        @SerializedName(value = "main_goals")
        val mainGoals: List<Goal>,
        @SerializedName(value = "extra_goals")
        val extraGoals: List<Goal>,
    )
}
