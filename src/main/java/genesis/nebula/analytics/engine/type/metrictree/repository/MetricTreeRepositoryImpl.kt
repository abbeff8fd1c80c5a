/*
 * Records preview ids in the preferences-backed set, always reading and writing the whole set.
 */
package genesis.nebula.analytics.engine.type.metrictree.repository

import genesis.nebula.analytics.engine.type.metrictree.preferences.MetricTreePreferences

class MetricTreeRepositoryImpl(
    private val metricTreePreferences: MetricTreePreferences,
) : MetricTreeRepository {

    override fun isAlreadySentPreview(contentId: String): Boolean {
        // A missing stored set reads as not sent.
        return metricTreePreferences.previewEvents?.contains(contentId) ?: false
    }

    override fun savePreviewEvent(contentId: String) {
        // The set is copied before adding because the instance SharedPreferences returns must not
        // be modified; a stored {"a"} plus "b" writes {"a","b"}, and re-adding "a" writes the same
        // set again.
        metricTreePreferences.previewEvents = (metricTreePreferences.previewEvents ?: mutableSetOf())
            .toMutableSet()
            .apply { add(contentId) }
    }

    override fun clearPreviewEvents() {
        metricTreePreferences.previewEvents = mutableSetOf()
    }
}
