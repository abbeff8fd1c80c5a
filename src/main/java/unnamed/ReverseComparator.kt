/*
 * Comparator that reverses natural order by comparing b to a; compare(1, 2) is positive, so 2
 * sorts first.
 */
package unnamed

import java.util.Comparator

internal object ReverseComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
