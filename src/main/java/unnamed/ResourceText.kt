/*
 * Sealed text type; its case Literal wraps a plain string.
 */
package unnamed

sealed class ResourceText {
    class Literal(val value: String) : ResourceText()
}
