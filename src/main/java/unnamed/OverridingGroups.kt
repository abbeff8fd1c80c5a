/*
 * Returns a receiver of one element or none unchanged; otherwise it works through a LinkedList
 * copy until that is empty. Each round, zh7.g builds a group from what lt1.A gives and reports
 * others to leftOut. A one-element group with nothing left out adds that element. Otherwise zh7.s
 * picks one element, members failing zh7.k against it join leftOut, and leftOut is added before
 * it.
 */
package unnamed

import java.util.LinkedList

fun <H> Collection<H>.groupByOverridability(
    descriptorByHandle: (H) -> h31
): Collection<H> {
    if (size <= 1) return this

    val queue: MutableList<H> = LinkedList(this)
    val result = a59<H>()
    while (true) {
        if (queue.isEmpty()) {
            return result
        }
        val current = lt1.A(queue)
        val leftOut = a59<H>()

        val overridableGroup = zh7.g(current, queue, descriptorByHandle) { right ->
            leftOut.add(right)
        }

        if (overridableGroup.size == 1 && leftOut.isEmpty()) {
            result.add(lt1.Q<H>(overridableGroup))
            continue
        }

        val mostSpecific = zh7.s(overridableGroup, descriptorByHandle)
        val mostSpecificDescriptor = descriptorByHandle(mostSpecific)
        for (handle in overridableGroup) {
            if (!zh7.k(mostSpecificDescriptor, descriptorByHandle(handle))) {
                leftOut.add(handle)
            }
        }
        if (!leftOut.isEmpty()) {
            result.addAll(leftOut)
        }
        result.add(mostSpecific)
    }
}
