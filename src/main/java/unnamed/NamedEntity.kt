/*
 * A request spec that also exposes a Name through getName.
 */
package unnamed

interface NamedEntity : RequestSpec {
    fun getName(): Name
}
