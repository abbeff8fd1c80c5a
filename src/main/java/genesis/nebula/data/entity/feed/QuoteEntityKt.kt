/*
 * Converts a quote feed entity into a QuoteDTO with the same text.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.QuoteDTO

fun QuoteEntity.map() = QuoteDTO(
    text = text
)
