/*
 * Contract for any type that reports whether it is enabled.
 */
package unnamed

interface Flaggable {
    fun isEnabled(): Boolean
}
