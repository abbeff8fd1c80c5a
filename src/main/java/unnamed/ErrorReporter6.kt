/*
 * Describes a resettable holder of a title and an open target that also reports whether it is
 * active.
 */
package unnamed

interface ErrorReporter6 {
    fun setTitle(value: String)
    fun getTitle(): String

    fun setItem(value: OpenTarget)
    fun getItem(): OpenTarget

    fun isActive(): Boolean

    fun reset()
}
