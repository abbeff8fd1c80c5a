/*
 * Contract for types that expose a single read-only url string.
 */
package unnamed

interface HasUrl {
    val url: String
}
