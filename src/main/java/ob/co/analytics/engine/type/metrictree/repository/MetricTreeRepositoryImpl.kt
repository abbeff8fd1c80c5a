/*
 * Stores preview ids as one set in preferences and rewrites the whole set on every save or clear.
 */
package ob.co.analytics.engine.type.metrictree.repository

import ob.co.analytics.engine.type.metrictree.preferences.MetricTreePreferences

internal class MetricTreeRepositoryImpl(
    private val metricTreePreferences: MetricTreePreferences
) : MetricTreeRepository {

    override fun clearPreviewEvents() {
        metricTreePreferences.previewEvents = mutableSetOf()
    }

    override fun isAlreadySentPreview(contentId: String): Boolean {
        val previewEvents = metricTreePreferences.previewEvents
        // A null stored set counts as no preview sent.
        previewEvents?.let {
            return it.contains(contentId)
        }
        return false
    }

    override fun savePreviewEvent(contentId: String) {
        // Adds to a fresh copy because the set SharedPreferences returns must not be changed in
        // place; a duplicate id leaves the stored set as it is.
        val previewEvents = (metricTreePreferences.previewEvents ?: mutableSetOf()).toMutableSet()
        previewEvents.add(contentId)
        metricTreePreferences.previewEvents = previewEvents
    }
}
