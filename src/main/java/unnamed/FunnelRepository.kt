package unnamed

import android.content.SharedPreferences

/**
 * The funnel the user came into the app by (a web-to-app chat or content funnel, or a chat link),
 * kept in the app's preferences; none until one is set.
 */
class FunnelRepository(private val preferences: SharedPreferences) {

    val funnelType: OpenTarget?
        get() = preferences.getString(FUNNEL_KEY, null)?.let { name -> OpenTarget.values().firstOrNull { it.name == name } }

    fun setOpenTarget(target: OpenTarget) {
        preferences.edit().putString(FUNNEL_KEY, target.name).apply()
    }

    private companion object {
        const val FUNNEL_KEY = "funnelTypeKey"
    }
}
