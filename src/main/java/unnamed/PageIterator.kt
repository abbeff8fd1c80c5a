package unnamed

/**
 * A cursor over a list of pages or steps (the list-walking role of the name NavigationState, which
 * the onboarding host, the quiz, the offers and the unsubscribe guide use): no page is current
 * until the first moveNext. The list can be replaced while walking (first), as the onboarding
 * does when a page inserts or replaces the pages after it; the current index stays.
 */
class NavigationState<T>(items: List<T>) {

    var first: List<T> = items

    /** The current page's position; none before the first moveNext. */
    var index: Int? = null
        private set

    fun size3(): Int = first.size

    fun getCurrentItem(): T? = index?.let { first.getOrNull(it) }

    /** The next position: 0 before the first page, none after the last. */
    fun peekNext(): Int? {
        val position = index ?: return if (first.isEmpty()) null else 0
        return if (position < first.size - 1) position + 1 else null
    }

    fun hasNext(): Boolean = peekNext() != null

    fun moveNext(): T? = peekNext()?.let {
        index = it
        first[it]
    }

    /** Steps back one page; stays on the first page and gives none there. */
    fun movePrevious(): T? {
        val position = index ?: return null
        if (position <= 0) return null
        index = position - 1
        return first[position - 1]
    }
}
