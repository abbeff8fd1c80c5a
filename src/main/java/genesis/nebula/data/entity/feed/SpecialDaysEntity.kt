/*
 * Feed item with favorable and challenging day strings; map copies both unchanged into
 * SpecialDays.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.SpecialDays

data class SpecialDaysEntity(
    val favorableDays: String,
    val challengingDays: String,
) : FeedItemEntity

fun SpecialDaysEntity.map(): SpecialDays =
    SpecialDays(
        favorableDays = favorableDays,
        challengingDays = challengingDays,
    )
