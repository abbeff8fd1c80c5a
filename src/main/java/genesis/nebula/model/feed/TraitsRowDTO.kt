/*
 * One traits row that pairs two CompositeTextDTO values as first and second.
 */
package genesis.nebula.model.feed

data class TraitsRowDTO(val row: Pair<CompositeTextDTO, CompositeTextDTO>)
