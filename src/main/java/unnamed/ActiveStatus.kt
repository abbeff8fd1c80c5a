/*
 * Supplies a single Display2 object whose string form is Active.
 */
package unnamed

object ActiveStatus : Display2 {
    override fun toString(): String {
        return "Active"
    }
}
