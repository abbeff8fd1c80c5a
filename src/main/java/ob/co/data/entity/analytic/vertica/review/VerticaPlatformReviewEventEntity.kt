/*
 * Carries a platform review for Vertica; each read of data builds a read-only map of rating, tags
 * and, when present, the comment.
 */
package ob.co.data.entity.analytic.vertica.review

import ob.co.data.entity.analytic.vertica.VerticaDataEntity
import ob.co.data.entity.analytic.vertica.VerticaEventUrl

class VerticaPlatformReviewEventEntity(
    val rating: Int,
    val comment: String?,
    val tags: List<String>,
) : VerticaDataEntity {

    override val url: VerticaEventUrl = VerticaEventUrl.PlatformReview

    override val data: Map<String, Any>
        get() = buildMap<String, Any> {
            put("rating", rating)
            // The comment goes under the key "text".
            comment?.let { put("text", it) }
            put("tags", tags)
        }
}
