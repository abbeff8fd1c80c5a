/*
 * Pairs colored labels with their pagination source, exposed as read-only List.
 */
package unnamed

class ConversationBundle(items: ArrayList<ColoredLabel>, val source: MetaPagination) {
    val items: List<ColoredLabel> = items
}
