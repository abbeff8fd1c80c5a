/*
 * Returns a new list ordered by PriorityDescComparator, leaving the input unchanged.
 */
package unnamed

object ListCollector : (List<*>) -> List<*> {
    override fun invoke(list: List<*>) : List<*> {
        return list.sortedWith(PriorityDescComparator())
    }
}
