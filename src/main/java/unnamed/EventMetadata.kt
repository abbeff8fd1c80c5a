/*
 * Supplies the key-value payload sent with an event; values may be null.
 */
package unnamed

interface EventMetadata {
    val metadata: Map<String, Any?>
}
