package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The relationship onboarding's store, as the eligibility use case reads it and the onboarding's
 * end (OnboardingPresenter) writes it.
 */
interface OnboardingRepository {
    fun isOnboardingCompleted(): Boolean

    fun removeCurrentRelationshipData()

    fun saveCurrentRelationshipData(onboarding: ConsultationFilterState)

    /** The onboarding is done, at the time given. */
    fun saveCurrentOnboardingFlag(time: Long)

    /** In the app's preferences, under the keys of RelationshipOnboardingRepository and its storage. */
    class Preferences(private val preferences: SharedPreferences) : OnboardingRepository {
        override fun isOnboardingCompleted() = preferences.getBoolean("relationship_onboarding_complete", false)

        override fun removeCurrentRelationshipData() {
            preferences.edit().remove("relationship_onboarding_data").commit()
        }

        override fun saveCurrentRelationshipData(onboarding: ConsultationFilterState) {
            preferences.edit().putString("relationship_onboarding_data", Gson().toJson(onboarding)).commit()
        }

        override fun saveCurrentOnboardingFlag(time: Long) {
            preferences.edit().putLong("relationship_onboarding_time", time)
                .putBoolean("relationship_onboarding_complete", true).commit()
        }
    }
}
