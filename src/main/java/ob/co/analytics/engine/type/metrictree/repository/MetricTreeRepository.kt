/*
 * Contract for recording which content ids already had a preview event sent.
 */
package ob.co.analytics.engine.type.metrictree.repository

interface MetricTreeRepository {

    fun clearPreviewEvents()

    fun isAlreadySentPreview(contentId: String): Boolean

    fun savePreviewEvent(contentId: String)

}
