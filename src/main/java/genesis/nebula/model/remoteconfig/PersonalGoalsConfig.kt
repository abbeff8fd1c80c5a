/*
 * Remote config for a personal goals page read from personal_goals, with optional titles for the
 * with-items and without-items cases, optional animation and analytics, and required goals.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class PersonalGoalsConfig(
    @SerializedName(value = "personal_goals")
    val personalGoals: PersonalGoals,
) : OnboardingPageConfig() {

    class PersonalGoals(
        @SerializedName(value = "title_with_items")
        val titleWithItem: String?,
        @SerializedName(value = "title_without_items")
        val titleWithoutItem: String?,
        val animation: String?,
        val analytic: AnalyticEventsConfig?,
        val goals: List<Goal>,
    )
}
