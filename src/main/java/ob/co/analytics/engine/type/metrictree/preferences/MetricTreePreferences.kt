/*
 * Persists the set of preview event ids in SharedPreferences under one key.
 */
package ob.co.analytics.engine.type.metrictree.preferences

import android.content.SharedPreferences

internal class MetricTreePreferences(
    private val sharedPreferences: SharedPreferences
) {
    private companion object {
        const val PREVIEW_EVENTS = "preview_events"
    }

    /**
     * Reads return an empty set when nothing was stored, and writes are saved asynchronously
     * through apply.
     */
    var previewEvents: Set<String>?
        get() = sharedPreferences.getStringSet(PREVIEW_EVENTS, mutableSetOf())
        set(value) = with(sharedPreferences.edit()) {
            putStringSet(PREVIEW_EVENTS, value)
            apply()
        }
}
