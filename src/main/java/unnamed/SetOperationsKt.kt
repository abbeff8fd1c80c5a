package unnamed

/**
 * Returns a set containing all elements of the original set and then the given [elements].
 */
public operator fun <T> Set<T>.plus(elements: Iterable<T>): LinkedHashSet<T> {
    // A plain Iterable's size is unknown, so capacity guesses twice this set's size.
    val result = LinkedHashSet<T>(mapCapacity(if (elements is Collection) this.size + elements.size else this.size * 2))
    // Receiver elements go in first and keep their order; duplicates from elements are ignored.
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * Returns a set containing all elements of the original set and then the given [element].
 */
public operator fun <T> Set<T>.plus(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(this.size + 1))
    result.addAll(this)
    result.add(element)
    return result
}
