package unnamed

import android.content.SharedPreferences

/**
 * Counts the program's starts in the app's preferences: the graph builds one tracker for each
 * start, and building it counts that start.
 */
class LaunchTracker(preferences: SharedPreferences) : ConfigProvider {

    private val count = preferences.getInt("launch_count", 0) + 1

    init {
        preferences.edit().putInt("launch_count", count).apply()
    }

    override fun isFirstLaunch() = count == 1

    override fun getLaunchCount() = count

    override fun getSessionCount() = count
}
