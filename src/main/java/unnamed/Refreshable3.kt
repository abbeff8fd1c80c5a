/*
 * Contract with a single no-argument refresh method for implementers.
 */
package unnamed

interface Refreshable3 {

    fun refresh()
}
