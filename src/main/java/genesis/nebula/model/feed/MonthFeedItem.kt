/*
 * Pairs a month constant with free text as one feed entry; Type lists the twelve months in
 * calendar order.
 */
package genesis.nebula.model.feed

class MonthFeedItem(
    val type: MonthFeedItem.Type,
    val text: String
) : FeedItemDTO {
    enum class Type {
        January,
        February,
        March,
        April,
        May,
        June,
        July,
        August,
        September,
        October,
        November,
        December,
    }
}
