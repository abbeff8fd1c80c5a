package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/** The kind of an onboarding page in the remote config, by its JSON name. */
enum class OnboardingPageTypeConfig {
    @SerializedName("birth_date")
    BirthDate,

    @SerializedName("birth_time")
    BirthTime,

    @SerializedName("birth_place")
    BirthPlace,

    @SerializedName("gender")
    Gender,

    @SerializedName("name")
    Name,

    @SerializedName("preferred_language")
    PreferredLanguage,

    @SerializedName("relationship")
    RelationshipStatus,

    @SerializedName("interests")
    Interests,

    @SerializedName("palm_scan")
    Palmistry,

    @SerializedName("notifications")
    HoroscopeDailyPush,

    @SerializedName("question")
    Question,

    @SerializedName("picture")
    Picture,

    @SerializedName("goals_statement")
    StatementPage,

    @SerializedName("motivation")
    MotivationPage,

    @SerializedName("feature")
    Feature,

    @SerializedName("personal_goals")
    PersonalGoals,

    @SerializedName("graphical_goals")
    GraphicalGoals,

    @SerializedName(value = "premium", alternate = ["nebula_premium"])
    Premium;

    companion object {
        /** The pages that editing the user's own data shows, when the config holds them. */
        val editUserPages: List<OnboardingPageConfig> =
            listOf(Name, BirthDate, BirthTime, BirthPlace, Gender).map { OnboardingPageConfig(page = it) }
    }
}
