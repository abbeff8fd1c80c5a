/*
 * Declares session state access for an implementation to back: setters for user, region, premium
 * and notification settings, read-only timing, language and tag values, plus reset and clear
 * calls.
 */
package unnamed

interface SessionPreferences {

    fun toggleFlag(value: Boolean): Boolean

    fun setNotificationsEnabled(value: Boolean)

    fun setUserId(id: String)

    fun setRegion(code: String)

    var token: String

    fun setPremium(isEnabled: Boolean)

    val startTime: Long

    fun markStarted()

    val language: String

    val tags: List<String>

    fun resetCounters()

    val lastSyncTime: Long

    val isEnabled: Boolean

    fun setSessionState(type: ReadingType2)

    fun clearSession()

    val history: ArrayList<*>
}
