/*
 * Extends StateSource with a getter for the current page control, which may be null.
 */
package unnamed

interface StateProvider : StateSource {
    fun getState(): PageControl?
}
