/*
 * Binds the page type strings of the onboarding config to enum constants. Constant names often
 * differ from the JSON strings: "palm_scan" gives Palmistry and "notifications" gives
 * HoroscopeDailyPush. The mapping converts by constant name, so a renamed constant needs the same
 * name in OnboardingPageType.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal enum class OnboardingPageTypeConfigEntity {
    /*config*/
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

    @SerializedName("email")
    Email,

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

    /**
     * Parsing accepts both "premium" and "nebula_premium", while serializing writes "premium".
     */
    @SerializedName(value = "premium", alternate = ["nebula_premium"])
    Premium;
}
