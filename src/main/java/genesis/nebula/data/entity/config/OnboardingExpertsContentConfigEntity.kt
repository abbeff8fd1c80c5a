/*
 * Models an onboarding experts page read from the experts_content JSON key. It holds an optional
 * description and image string plus a list of shared goal entries.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import genesis.nebula.core.config.entity.OnboardingGoalConfigEntity
import genesis.nebula.core.config.entity.OnboardingPageConfigEntity

class OnboardingExpertsContentConfigEntity(
    @SerializedName("experts_content")
    val expertsContent: ExpertsContentConfig,
) : OnboardingPageConfigEntity() {
    class ExpertsContentConfig(
        val description: String?,
        val image: String?,
        @SerializedName("goals")
        val goals: List<OnboardingGoalConfigEntity>,
    )
}
