/*
 * Lists the onboarding page kinds a config can name. Each kind is tied by SerializedName to its
 * JSON string, and several differ from their constant, e.g. "palm_scan" becomes Palmistry and
 * "notifications" becomes HoroscopeDailyPush.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

/**
 * map() passes the constant names, not the JSON strings, to OnboardingPageType.valueOf. Renaming a
 * constant therefore needs a matching domain constant.
 */
enum class OnboardingPageTypeConfigEntity {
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

    /**
     * Both "premium" and "nebula_premium" deserialize to Premium. Serialization writes only
     * "premium".
     */
    @SerializedName(value = "premium", alternate = ["nebula_premium"])
    Premium,
}
