/*
 * Turns a platform review source into an analytics event entity sent to the platform review URL.
 * Its data map carries the rating, the tags and, only when present, the comment.
 */
package genesis.nebula.data.entity.analytic.vertica.review

import genesis.nebula.data.entity.analytic.vertica.VerticaDataEntity
import genesis.nebula.data.entity.analytic.vertica.VerticaEventUrl
import unnamed.VerticaPlatformReviewEventSource

class VerticaPlatformReviewEventEntity(
    val rating: Int,
    val comment: String?,
    val tags: List<String>,
) : VerticaDataEntity {

    override val url = VerticaEventUrl.PlatformReview

    /**
     * The getter builds a fresh map on every read.
     */
    override val data: Map<String, Any>
        get() {
            return buildMap {
                put("rating", rating)
                // A null comment leaves out the text key entirely, and a present one is sent under
                // "text", not "comment".
                if (comment != null) put("text", comment)
                put("tags", tags)
            }
        }
}

fun VerticaPlatformReviewEventSource.toEntity(): VerticaPlatformReviewEventEntity =
    VerticaPlatformReviewEventEntity(
        rating = this.rating,
        comment = this.comment,
        tags = this.tags,
    )
