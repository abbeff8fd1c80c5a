/*
 * Persists relationship onboarding data as JSON in SharedPreferences with Gson, and reads it and a
 * stored relationship type back. sharedPreferences must be assigned before any method is called.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.GsonBuilder
import genesis.nebula.data.entity.guide.relationship.RelationshipOnboardingEntity
import genesis.nebula.data.entity.guide.relationship.RelationshipTypeEntity

class RelationshipOnboardingStorage {

    lateinit var sharedPreferences: SharedPreferences

    fun getOnboardingData(): RelationshipOnboardingEntity? {
        val onboardingDataString = sharedPreferences.getString(Key.ONBOARDING_DATA, null)
        // Returns null when nothing is stored; a malformed stored string makes Gson throw instead
        // of returning null.
        return onboardingDataString?.let { GsonBuilder().create().fromJson(it, RelationshipOnboardingEntity::class.java) }
    }

    fun getOnboardingType(): RelationshipTypeEntity {
        val onboardingTypeString = sharedPreferences.getString(Key.ONBOARDING_TYPE, null)
        return onboardingTypeString
            ?.let { GsonBuilder().create().fromJson(it, RelationshipTypeEntity::class.java) }
            ?: RelationshipTypeEntity.CreateNew
    }

    fun saveOnboardingData(data: RelationshipOnboardingEntity) {
        val onboardingDataString = GsonBuilder().create().toJson(data)
        // commit = true writes synchronously, so the data is saved when this method returns and is
        // not queued the way apply() would queue it.
        sharedPreferences.edit(commit = true) {
            putString(Key.ONBOARDING_DATA, onboardingDataString)
        }
    }

    private object Key {
        const val ONBOARDING_DATA = "relationship_onboarding_data"
        const val ONBOARDING_TYPE = "relationship_onboarding_type"
    }
}
