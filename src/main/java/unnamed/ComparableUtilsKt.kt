/*
 * Provides a null-tolerant comparison and a shared natural-order comparator.
 */
package unnamed

/**
 * Nulls sort first: (null, x) gives -1, (x, null) gives 1, and identical references, including two
 * nulls, give 0.
 */
public fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    if (a === b) {
        return 0
    }
    if (a == null) {
        return -1
    }
    if (b == null) {
        return 1
    }
    return (a as Comparable<Any>).compareTo(b)
}

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
    val comparator = NaturalOrderComparator as Comparator<T>
    return comparator
}
