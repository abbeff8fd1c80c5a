/*
 * Orders Destination values, treating pairs that compareOrNull cannot order as equal.
 */
package unnamed

import java.util.Comparator

class ItemComparator<T> : Comparator<Destination> {

    override fun compare(p0: Destination, p1: Destination): Int =
        DestinationComparison.compareOrNull(p0, p1) ?: 0

    companion object {
        val COMPARATOR = ItemComparator<Nothing?>()
    }
}
