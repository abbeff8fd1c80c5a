/*
 * Maps a table and its rows to DTOs. Every row is kept, but row items that map to null are
 * dropped.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.TableDTO
import ob.co.model.feed.TableRowDTO

data class TableEntity(
    val rows: List<TableRowEntity>
) : FeedItemEntity

internal fun TableEntity.map(): TableDTO =
    TableDTO(
        rows = rows.map { it.map() }
    )

internal fun TableRowEntity.map(): TableRowDTO =
    TableRowDTO(
        items = items.mapNotNull { it.map() }
    )
