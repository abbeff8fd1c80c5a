package unnamed

import android.content.SharedPreferences

/**
 * The campaign a deep link came from (its deep_link_sub2), kept in the app's preferences.
 */
class CampaignStore(private val preferences: SharedPreferences) {

    fun save(campaign: String) {
        preferences.edit().putString(CAMPAIGN_KEY, campaign).apply()
    }

    private companion object {
        const val CAMPAIGN_KEY = "deep_link_sub2"
    }
}
