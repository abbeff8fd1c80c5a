/*
 * Summarizes a conversation; items keeps the caller's ArrayList instance, not a copy, and may be
 * null.
 */
package unnamed

class ConversationSummary(
        val uuid: String,
        val title: String,
        val timestamp: Long,
        val meta: ConversationMeta,
        val user: UserProfile,
        items: ArrayList<NavigationEvent>?,
) {
        val items: List<NavigationEvent>? = items
}
