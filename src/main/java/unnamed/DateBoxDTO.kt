/*
 * Feed item holding optional title and text plus title, subtitle and date strategies.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

data class DateBoxDTO(
    val title: String?,
    val titleStrategy: TitleStrategy?,
    val subtitleStrategy: TitleStrategy?,
    val dateStrategy: DtoContract?,
    val text: String?,
) : FeedItemDTO
