/*
 * A ProtoWriter that also exposes an integer count and a Long timestamp.
 */
package unnamed

interface CountableItem : ProtoWriter {
    val count: Int
    val timestamp: Long
}
