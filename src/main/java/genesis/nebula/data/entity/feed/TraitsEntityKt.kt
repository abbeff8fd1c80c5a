/*
 * Maps trait entities to DTOs row by row in list order, turning each row's two texts into a Kotlin
 * Pair.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.TraitsDTO
import genesis.nebula.model.feed.TraitsRowDTO

fun TraitsEntity.map() = TraitsDTO(
    rows = rows.map { it.map() }
)

fun TraitsRowEntity.map() = TraitsRowDTO(
    row = Pair(row.first.map(), row.second.map())
)
