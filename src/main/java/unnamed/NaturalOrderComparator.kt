/*
 * Compares by the elements' own compareTo; reversing returns the shared ReverseComparator object.
 */
package unnamed

private object NaturalOrderComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = ReverseComparator
}
