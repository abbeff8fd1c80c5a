/*
 * Contract for anything that exposes a read-only string name.
 */
package unnamed

interface Named {
    val name: String
}
