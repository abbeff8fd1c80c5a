/*
 * Base holder for a nullable slot array with a head index and a size.
 */
package unnamed

abstract class SlotBuffer<S : Filter<*>> {
	var slots: Array<S>? = null
	var head: Int = 0
	var size: Int = 0
}
