/*
 * Extension helpers that bulk-add to mutable collections or remove the elements a predicate
 * matches.
 */
package unnamed

import com.cyvazo.sdk.wireframe.l6

public fun <T : Any?> MutableCollection<in T>.addAllTo(elements: Iterable<T>) {
    if (elements is Collection) addAll(elements)
    else for (item in elements) add(item)
}

public fun <T : Any?> MutableCollection<T?>.addAllArray(elements: Array<out T?>) {
    addAll(elements.asList())
}

/**
 * Removes through the iterator and returns true if at least one element was removed.
 */
public fun <T : Any?> MutableCollection<out T>.removeMatchingElements(predicate: (T) -> Boolean): Boolean {
    var removed = false
    val each = iterator()
    while (each.hasNext()) {
        if (predicate(each.next())) {
            each.remove()
            removed = true
        }
    }
    return removed
}

/**
 * Kept elements shift forward in order, then the tail is cut from the end: removing b from [a, b,
 * c] moves c to index 1 and drops index 2.
 */
fun <T : Any?> ArrayList<T?>.removeMatchingInPlace(predicate: l6) {
    var i = 0
    for (k in 0..this.lastIndex) {
        val e = this[k]
        if (!predicate(e)) {
            if (i != k) this[i] = e
            i++
        }
    }
    if (i < this.size) {
        for (k in this.lastIndex downTo i) {
            this.removeAt(k)
        }
    }
}
