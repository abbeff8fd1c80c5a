/*
 * Holds the personal-goals onboarding page config, read from JSON under the personal_goals key.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

class PersonalGoalsConfigEntity(
    @SerializedName("personal_goals")
    val personalGoals: PersonalGoals
) : OnboardingPageConfigEntity() {

    /**
     * Only imageUrl has a default, and goals is the one field declared non-null.
     */
    class PersonalGoals(
        @SerializedName("image_url")
        val imageUrl: String? = null,
        val animation: String?,
        val analytic: AnalyticEventsConfigEntity?,
        val goals: List<OnboardingGoalConfigEntity>
    )
}
