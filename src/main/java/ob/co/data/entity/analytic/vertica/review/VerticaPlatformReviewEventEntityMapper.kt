/*
 * Passes a platform review event's rating, comment and tags straight into its Vertica entity
 * without change.
 */
@file:JvmName("VerticaPlatformReviewEventEntityKt")

package ob.co.data.entity.analytic.vertica.review

import unnamed.PlatformReviewEvent

fun PlatformReviewEvent.toEntity(): VerticaPlatformReviewEventEntity =
    VerticaPlatformReviewEventEntity(
        rating = rating,
        comment = comment,
        tags = tags
    )
