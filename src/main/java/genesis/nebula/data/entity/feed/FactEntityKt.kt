/*
 * Maps a fact to a DTO by mapping its article text.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.FactDTO

fun FactEntity.map(): FactDTO = FactDTO(
    fact = fact.map()
)
