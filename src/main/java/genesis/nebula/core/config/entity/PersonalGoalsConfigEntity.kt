/*
 * Gson-bound onboarding page config holding a personal-goals block: an optional image URL, an
 * animation, analytics events and the list of goals.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class PersonalGoalsConfigEntity(
    @SerializedName("personal_goals") val personalGoals: PersonalGoals,
) : OnboardingPageConfigEntity() {

    class PersonalGoals(
        @SerializedName("image_url") val imageUrl: String? = null,
        val animation: String?,
        val analytic: AnalyticEventsConfigEntity?,
        val goals: List<OnboardingGoalConfigEntity>,
    )
}
