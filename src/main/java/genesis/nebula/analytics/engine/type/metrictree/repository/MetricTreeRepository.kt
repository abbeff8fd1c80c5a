/*
 * Contract for remembering which content ids already had a preview recorded.
 */
package genesis.nebula.analytics.engine.type.metrictree.repository

interface MetricTreeRepository {

    fun isAlreadySentPreview(contentId: String): Boolean

    fun savePreviewEvent(contentId: String)

    fun clearPreviewEvents()
}
