/*
 * Feed item holding favorable and challenging days as two required strings.
 */
package genesis.nebula.model.feed

data class SpecialDays(
    val favorableDays: String,
    val challengingDays: String
) : FeedItemDTO
