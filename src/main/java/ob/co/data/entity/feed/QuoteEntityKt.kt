/*
 * Maps a quote entity to its DTO by copying the text.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.QuoteDTO

fun QuoteEntity.map() = QuoteDTO(
	text = text
)
