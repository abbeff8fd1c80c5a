/*
 * Contract for anything exposing a read-only isEnabled flag.
 */
package unnamed

interface Toggleable2 {
    val isEnabled: Boolean
}
