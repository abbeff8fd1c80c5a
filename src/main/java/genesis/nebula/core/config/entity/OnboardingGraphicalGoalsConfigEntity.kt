/*
 * Describes a graphical goals onboarding page that Gson reads from the "graphical_goals" JSON
 * object: an optional title and two goal lists, main and extra, on top of the shared page fields.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class OnboardingGraphicalGoalsConfigEntity(
    @SerializedName("graphical_goals")
    val graphicalGoals: GraphicalGoalsConfig,
) : OnboardingPageConfigEntity() {

    class GraphicalGoalsConfig(
        val title: String?,
        @SerializedName("main_goals")
        val mainGoals: List<OnboardingGoalConfigEntity>,
        @SerializedName("extra_goals")
        val extraGoals: List<OnboardingGoalConfigEntity>,
    )
}
