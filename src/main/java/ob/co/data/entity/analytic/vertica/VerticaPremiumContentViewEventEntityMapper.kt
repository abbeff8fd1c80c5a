/*
 * Converts a premium content view event into its Vertica entity, copying fields, reducing
 * contentType to its key and always leaving order null.
 */
@file:JvmName("VerticaPremiumContentViewEventEntityKt")

package ob.co.data.entity.analytic.vertica

import unnamed.PremiumContentViewEvent

fun PremiumContentViewEvent.toEntity(): VerticaPremiumContentViewEventEntity =
    VerticaPremiumContentViewEventEntity(
        contentId = contentId,
        contentType = contentType.key,
        pageName = pageName,
        location = location,
        title = title,
        order = null
    )
