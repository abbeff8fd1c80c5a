/*
 * Feed item pairing a month with text; the domain mapper converts the month by constant name.
 */
package genesis.nebula.data.entity.feed

class MonthFeedItemEntity(
    val type: Type,
    val text: String,
) : FeedItemEntity {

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
