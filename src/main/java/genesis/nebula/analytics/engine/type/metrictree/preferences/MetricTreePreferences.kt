/*
 * Keeps the preview content ids as one string set in shared preferences, always read and replaced
 * as a whole.
 */
package genesis.nebula.analytics.engine.type.metrictree.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

class MetricTreePreferences(
    private val sharedPreferences: SharedPreferences,
) {

    var previewEvents: Set<String>?
        get() = sharedPreferences.getStringSet(PREVIEW_EVENTS, mutableSetOf())
        set(value) {
            // The core-ktx edit block applies the change without waiting for the disk write.
            sharedPreferences.edit {
                putStringSet(PREVIEW_EVENTS, value)
            }
        }

    private companion object {
        @Deprecated("")
        const val PREVIEW_EVENTS = "preview_events"
    }
}
