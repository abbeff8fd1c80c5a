/*
 * Gson-mapped remote config for an onboarding page whose essential_goals object holds a list of
 * age parameter entries plus separate main and extra goal lists.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class OnboardingEssentialGoalsConfig(
    @SerializedName(value = "essential_goals")
    val essentialGoals: EssentialGoalsConfig,
) : OnboardingPageConfig() {

    class EssentialGoalsConfig(
        val age: List<AgeParamsConfig>,
        @SerializedName(value = "main_goals")
        val mainGoals: List<Goal>,
        @SerializedName(value = "extra_goals")
        val extraGoals: List<Goal>,
    )

    class AgeParamsConfig(
        val before: Int,
        val title: String,
        val amount: Long,
    )
}
