/*
 * Gson-mapped remote config for an onboarding page reading experts_content: optional description
 * and image strings plus a required goals list.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class OnboardingExpertsContentConfig(
    @SerializedName(value = "experts_content")
    val expertsContent: ExpertsContentConfig,
) : OnboardingPageConfig() {

    class ExpertsContentConfig(
        val description: String?,
        val image: String?,
        @SerializedName(value = "goals")
        val goals: List<Goal>,
    )
}
