/*
 * Feed item combining an optional title and text with separate title, subtitle and date
 * strategies, any of which may be null.
 */
package genesis.nebula.model.feed

data class DateBoxDTO(
    val title: String?,
    val titleStrategy: DateBoxTextStrategyDTO?,
    val subtitleStrategy: DateBoxTextStrategyDTO?,
    val dateStrategy: DateBoxStrategyDTO?,
    val text: String?,
) : FeedItemDTO
