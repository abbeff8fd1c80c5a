/*
 * Converts a table and its rows into DTOs and keeps the row count.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.TableDTO
import genesis.nebula.model.feed.TableRowDTO

fun TableEntity.map() = TableDTO(
    rows = rows.map { it.map() }
)

/**
 * Cells whose map() returns null are dropped, so rows may come out shorter.
 */
fun TableRowEntity.map() = TableRowDTO(
    items = items.mapNotNull { it.map() }
)
