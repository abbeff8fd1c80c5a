/*
 * Feed item that holds an ordered list of TraitsRowDTO rows.
 */
package genesis.nebula.model.feed

data class TraitsDTO(val rows: List<TraitsRowDTO>) : FeedItemDTO
