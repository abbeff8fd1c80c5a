/*
 * A feed item holding favorable and challenging days as strings, mapped field by field to
 * SpecialDays.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.SpecialDays

data class SpecialDaysEntity(
    val favorableDays: String,
    val challengingDays: String
): FeedItemEntity

internal fun SpecialDaysEntity.map(): SpecialDays =
    SpecialDays(
        favorableDays = favorableDays,
        challengingDays = challengingDays
    )
