/*
 * Maps a fact by converting its article text with that type's own map.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.FactDTO

fun FactEntity.map() =
    FactDTO(fact = fact.map())
