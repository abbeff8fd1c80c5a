/*
 * Contract for a source that can be reset and report its item count.
 */
package unnamed

interface ItemSource {
    fun reset()
    fun count(): Int
}
