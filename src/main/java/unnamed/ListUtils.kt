package unnamed

/** List helpers of the onboarding host, which rebuilds its page list when a page adds pages. */
object ListUtils {

    /** A mutable copy of the list. */
    fun <T> copyOf(list: List<T>): MutableList<T> = ArrayList(list)

    /** second's items followed by first's. */
    fun <T> merge(first: List<T>, second: List<T>): List<T> = second + first

    // The list with one item after its own (a chat reviews page and its footer row).
    fun <T> plus(list: List<T>, element: T): List<T> = list + element
}
