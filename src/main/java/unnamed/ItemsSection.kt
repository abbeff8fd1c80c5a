/*
 * A titled group of conversation summaries, with the list exposed as a read-only List type.
 */
package unnamed

class ItemsSection(
    val title: String?,
    items: ArrayList<ConversationSummary>
) {
    val items: List<ConversationSummary> = items
}
