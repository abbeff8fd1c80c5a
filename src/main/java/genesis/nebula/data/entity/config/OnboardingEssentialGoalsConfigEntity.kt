/*
 * Models an onboarding essential goals page read from the essential_goals key. It holds age
 * brackets plus main and extra goal lists, both built from the shared OnboardingGoalConfigEntity.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import genesis.nebula.core.config.entity.OnboardingGoalConfigEntity
import genesis.nebula.core.config.entity.OnboardingPageConfigEntity

class OnboardingEssentialGoalsConfigEntity(
    @SerializedName("essential_goals")
    val essentialGoals: EssentialGoalsConfig,
) : OnboardingPageConfigEntity() {
    class EssentialGoalsConfig(
        val age: List<AgeParamsConfig>,
        @SerializedName("main_goals")
        val mainGoals: List<OnboardingGoalConfigEntity>,
        @SerializedName("extra_goals")
        val extraGoals: List<OnboardingGoalConfigEntity>,
    )

    /**
     * One age entry holds an Int named before, a title and a Long amount. The list keeps JSON
     * order, and nothing here sorts or checks it.
     */
    class AgeParamsConfig(
        val before: Int,
        val title: String,
        val amount: Long,
    )
}
