/*
 * Maps nested items, and any item whose map() returns null is left out.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.TapDTO

fun TapEntity.map() = TapDTO(
    data = data.mapNotNull { it.map() }
)
