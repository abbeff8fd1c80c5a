/*
 * Feed item holding nullable trait rows. Equality and the hash depend only on the rows list, and
 * toString prints the name as TraitsDTO.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

data class TraitsDto(val rows: List<TraitsRow?>) : FeedItemDTO {
    override fun toString(): String {
        return "TraitsDTO(rows=$rows)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraitsDto) return false

        if (rows != other.rows) return false

        return true
    }

    override fun hashCode(): Int {
        return rows.hashCode()
    }
}
