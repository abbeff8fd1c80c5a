/*
 * Inline helpers that build lists and index ranges, using the shared DependencyCollection.c value
 * when there are no elements.
 */
package unnamed

import java.util.ArrayList

inline fun <T> arrayListOf(vararg elements: T): ArrayList<T> {
    // Zero elements skip ArrayCollection and give a fresh empty ArrayList.
    return if (elements.size == 0) {
        ArrayList()
    } else {
        ArrayList(ArrayCollection(elements, true))
    }
}

inline fun <T> emptyListValue(): List<T> {
    return DependencyCollection.c
}

/**
 * Size 3 gives 0..2; an empty collection gives 0..-1, which is an empty range.
 */
inline fun indicesOf(collection: Collection<*>): IntRange {
    return IntRange(0, collection.size - 1)
}

/**
 * Returns -1 for an empty list.
 */
inline fun <T> lastIndexOf(list: List<T>): Int {
    return list.size - 1
}

inline fun <T> listOfElements(vararg elements: T): List<T> {
    return if (elements.size > 0) elements.asList() else DependencyCollection.c
}

/**
 * A null element gives DependencyCollection.c, otherwise a one-element list from wrapSingle.
 */
inline fun <T : Any> listOfNullable(element: T?): List<T> {
    return element?.let { CollectionUtils.wrapSingle(it) } ?: DependencyCollection.c
}

inline fun <T> toArrayListOf(vararg elements: T): ArrayList<T> {
    return if (elements.size == 0) {
        ArrayList()
    } else {
        ArrayList(ArrayCollection(elements, true))
    }
}

/**
 * Size 0 gives DependencyCollection.c, size 1 gives wrapSingle of the sole element, and any larger
 * list is returned as is.
 */
internal inline fun <T> optimizeReadOnlyList(list: List<T>): List<T> {
    return when (list.size) {
        0 -> DependencyCollection.c
        1 -> CollectionUtils.wrapSingle(list[0])
        else -> list
    }
}

internal inline fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")

}
