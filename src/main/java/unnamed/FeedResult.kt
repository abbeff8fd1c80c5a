/*
 * Holds a score, an expanded flag and the WeightedId items, exposed only through the read-only
 * List type.
 */
package unnamed

class FeedResult(
    val score: Float,
    items: ArrayList<WeightedId>,
    val expanded: Boolean
) {
    val items: List<WeightedId> = items
}
