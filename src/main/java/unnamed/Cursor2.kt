/*
 * Defines a generic cursor contract with an operator next that returns elements and an untyped
 * seek call.
 */
package unnamed

interface Cursor2<E> {
    operator fun next(): E
    fun seek(sparseArray: WindowLayoutCollector): Any?
}
